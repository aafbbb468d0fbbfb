/*
 * Binds the dialog_animated_message layout, whose root is a ScrollView. It exposes a close image,
 * title and body text, a learn-more text view, a Lottie animation view and an OK button. inflate
 * builds the tree and forwards the root to bind. bind requires all six children and checks them in
 * a fixed order. It either returns a complete binding or throws naming the first missing view.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bravelio.sprk.R;


/**
 * View binding for the dialog_animated_message layout.
 */
public final class DialogAnimatedMessageBinding {

  /**
   * Typed as AppCompatImageView, so the layout's close_action view must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView closeAction;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final Button okAction;

  /**
   * A ScrollView root; bind casts to it, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Private; instances come only from bind, with every argument already non-null.
   */
  private DialogAnimatedMessageBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView closeAction, @NonNull TextView dialogText,
      @NonNull TextView dialogTitle, @NonNull TextView learnMore,
      @NonNull LottieAnimationView lottieView, @NonNull Button okAction) {
    this.rootView = rootView;
    this.closeAction = closeAction;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.learnMore = learnMore;
    this.lottieView = lottieView;
    this.okAction = okAction;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ScrollView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogAnimatedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimatedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_animated_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimatedMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing ID behind. Example: with
    // learn_more absent, close_action, dialog_text and dialog_title pass, and the exception names
    // learn_more.
    missingId: {
      id = com.bravelio.sprk.R.id.close_action;
      AppCompatImageView closeAction = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeAction == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.dialog_text;
      TextView dialogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.learn_more;
      TextView learnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.ok_action;
      Button okAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okAction == null) {
        break missingId;
      }

      return new DialogAnimatedMessageBinding((ScrollView) rootView, closeAction, dialogText,
          dialogTitle, learnMore, lottieView, okAction);
    }
    // getResourceName turns the numeric ID back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
