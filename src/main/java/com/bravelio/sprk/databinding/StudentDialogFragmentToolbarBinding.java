/*
 * Holds typed references to the views of the student_dialog_fragment_toolbar layout, whose root is
 * a RelativeLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * eight children by id in a fixed order and constructs the binding only if all are present. The
 * root is stored twice, in rootView and toolbarLayout, while toolbarRoot is a separate
 * LinearLayout found inside the tree.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class StudentDialogFragmentToolbarBinding {
  /**
   * Root RelativeLayout, also exposed as toolbarLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton dialogAction;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final ImageButton dialogHelp;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final ImageButton overflowButton;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Same object as rootView, set by a cast in bind rather than looked up.
   */
  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * A LinearLayout found by id below the root; it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout toolbarRoot;

  @NonNull
  @SuppressWarnings("deprecation")
  public static StudentDialogFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static StudentDialogFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int layout = R.layout.student_dialog_fragment_toolbar;
    // Always inflates unattached so the layout's own root comes back, while a non-null parent
    // still supplies layout params.
    View rootView = inflater.inflate(layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return StudentDialogFragmentToolbarBinding.bind(rootView);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  private StudentDialogFragmentToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageButton dialogAction,
      @NonNull ImageButton dialogClose, @NonNull ImageButton dialogHelp,
      @NonNull AppCompatTextView dialogTitle, @NonNull ImageButton overflowButton,
      @NonNull ImageButton shareButton, @NonNull RelativeLayout toolbarLayout,
      @NonNull LinearLayout toolbarRoot) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogAction = dialogAction;
    this.dialogClose = dialogClose;
    this.dialogHelp = dialogHelp;
    this.dialogTitle = dialogTitle;
    this.overflowButton = overflowButton;
    this.shareButton = shareButton;
    this.toolbarLayout = toolbarLayout;
    this.toolbarRoot = toolbarRoot;
  }

  @NonNull
  public static StudentDialogFragmentToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The seven ImageButton lookups, the title lookup and the toolbar_root lookup share one
      // exit, and the first absent id in this order is the one reported.
      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_action;
      ImageButton dialogAction = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogAction == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageButton dialogClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_help;
      ImageButton dialogHelp = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogHelp == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      // dialog_title must be an AppCompatTextView; any view under this id that is not one fails
      // the cast with ClassCastException.
      AppCompatTextView dialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.overflow_button;
      ImageButton overflowButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (overflowButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Cast between lookups without touching id; id still holds share_button's value but is
      // reassigned before the next break.
      RelativeLayout toolbarLayout = (RelativeLayout) rootView;

      id = R.id.toolbar_root;
      LinearLayout toolbarRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      return new StudentDialogFragmentToolbarBinding((RelativeLayout) rootView, closeButton,
          dialogAction, dialogClose, dialogHelp, dialogTitle, overflowButton, shareButton,
          toolbarLayout, toolbarRoot);
    }
    // Only a break reaches here, with id set to the view that was not found, turned into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
