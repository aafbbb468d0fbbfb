/*
 * Gives typed access to the views of the dialog_assign_lesson_to_class layout: a LinearLayout root
 * with a title, a RecyclerView, three buttons, a progress bar and a divider. inflate creates the
 * tree and hands its root to bind. bind requires all seven children, checks them in a fixed order,
 * and constructs the binding only when none is missing. The fields point into the one tree that
 * was bound, so every holder of an instance works on the same views.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * View binding for the dialog_assign_lesson_to_class layout.
 */
public final class DialogAssignLessonToClassBinding {

  @NonNull
  public final Button assignButton;

  @NonNull
  public final Button cancelButton;

  /**
   * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView classRecyclerView;

  @NonNull
  public final Button createClassButton;

  /**
   * Kept as a plain View: bind takes it without a cast, so any view type under this ID is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is its only caller and passes views already confirmed non-null.
   */
  private DialogAssignLessonToClassBinding(@NonNull LinearLayout rootView,
      @NonNull Button assignButton, @NonNull Button cancelButton,
      @NonNull RecyclerView classRecyclerView, @NonNull Button createClassButton,
      @NonNull View divider, @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.assignButton = assignButton;
    this.cancelButton = cancelButton;
    this.classRecyclerView = classRecyclerView;
    this.createClassButton = createClassButton;
    this.divider = divider;
    this.progressBar = progressBar;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout as getRootLayout, typed as View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogAssignLessonToClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssignLessonToClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_assign_lesson_to_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssignLessonToClassBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the first missing view's ID survives the break.
    // Example: a tree lacking progress_bar passes five lookups, breaks on the sixth, and the
    // message names progress_bar.
    missingId: {
      id = com.bravelio.sprk.R.id.assign_button;
      Button assignButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (assignButton == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.class_recycler_view;
      RecyclerView classRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (classRecyclerView == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.create_class_button;
      Button createClassButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (createClassButton == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.divider;
      // No cast here, so this lookup can fail only by the view being absent.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other type throws ClassCastException instead of
      // the missing-view message.
      return new DialogAssignLessonToClassBinding((LinearLayout) rootView, assignButton,
          cancelButton, classRecyclerView, createClassButton, divider, progressBar, title);
    }
    // Reached only by a break, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
