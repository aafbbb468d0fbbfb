/*
 * Binds the class selection dialog layout, rooted in a LinearLayout, to typed fields for two
 * buttons, a list, a divider and a title. inflate creates the view tree and calls bind, which
 * looks up each of the five children in turn and builds the binding only when all are present. The
 * first missing id ends binding with a NullPointerException naming it.
 */
package com.bravelio.sprk.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogSelectAssignmentClassBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RecyclerView classRecyclerView;

  /**
   * Kept as plain View, so bind applies no cast and a view of any type with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewLessonButton;

  @SuppressLint("ResourceType")
  private DialogSelectAssignmentClassBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull RecyclerView classRecyclerView, @NonNull View divider,
      @NonNull TextView title, @NonNull Button viewLessonButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.classRecyclerView = classRecyclerView;
    this.divider = divider;
    this.title = title;
    this.viewLessonButton = viewLessonButton;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAssignmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogSelectAssignmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_select_assignment_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAssignmentClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id first, so a break reports the current one; for example, with
    // class_recycler_view absent, id stays at R.id.class_recycler_view and divider, title and
    // view_lesson_button are not searched.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.class_recycler_view;
      RecyclerView classRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (classRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, unlike the other lookups, so only absence can fail this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_lesson_button;
      Button viewLessonButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewLessonButton == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another type throws ClassCastException
      // after all children were found.
      return new DialogSelectAssignmentClassBinding((LinearLayout) rootView, cancelButton,
          classRecyclerView, divider, title, viewLessonButton);
    }
    // Reached only through a break, with id naming the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
