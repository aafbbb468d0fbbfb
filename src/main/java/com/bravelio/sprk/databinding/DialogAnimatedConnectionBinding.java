/*
 * Holds typed references to the views of the dialog_animated_connection layout. It is a
 * ConstraintLayout with two buttons, title and body text, a help text view, a Lottie animation
 * view and two guidelines. inflate creates the layout and passes its root to bind. bind looks up
 * each view in a fixed order, throws on the first required view that is absent, and builds the
 * object only when every required view exists. guideline1 is the one exception: it is looked up
 * but never checked, so it may be null in the result.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bravelio.sprk.R;


/**
 * View binding for the dialog_animated_connection layout.
 */
public final class DialogAnimatedConnectionBinding {

  @NonNull
  public final Button cancelAction;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Required, unlike guideline1 below; bind throws if the tree lacks it.
   */
  @NonNull
  public final Guideline guideline;

  // Optional: not present in every layout variant.
  @Nullable
  public final Guideline guideline1;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final Button retryAction;

  /**
   * bind casts the given root to ConstraintLayout; any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * guideline1 is the only parameter allowed to be null.
   */
  private DialogAnimatedConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelAction, @NonNull TextView dialogText, @NonNull TextView dialogTitle,
      @NonNull Guideline guideline, @Nullable Guideline guideline1,
      @NonNull LottieAnimationView lottieView, @NonNull TextView needHelp,
      @NonNull Button retryAction) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.lottieView = lottieView;
    this.needHelp = needHelp;
    this.retryAction = retryAction;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogAnimatedConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimatedConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, never by the inflater; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_animated_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimatedConnectionBinding bind(@NonNull View rootView) {
    int id;
    // A missing required view breaks out with id holding its ID. Example: with no lottie_view, the
    // four required lookups before it succeed, guideline1 is fetched either way, and the error
    // names lottie_view.
    missingId: {
      id = com.bravelio.sprk.R.id.cancel_action;
      Button cancelAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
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

      id = com.bravelio.sprk.R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // This lookup does not assign id and has no null check, so an absent guideline1 is stored as
      // null and never triggers the exception. id keeps R.id.guideline until the next step
      // reassigns it before its own lookup.
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, com.bravelio.sprk.R.id.guideline1);

      id = com.bravelio.sprk.R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.need_help;
      TextView needHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.retry_action;
      Button retryAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryAction == null) {
        break missingId;
      }

      return new DialogAnimatedConnectionBinding((ConstraintLayout) rootView, cancelAction,
          dialogText, dialogTitle, guideline, guideline1, lottieView, needHelp, retryAction);
    }
    // Reached only by a break from a required lookup, never because of guideline1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
