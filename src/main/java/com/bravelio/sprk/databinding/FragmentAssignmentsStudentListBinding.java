/*
 * Holds typed references to the cancel button, the student list and the included toolbar of
 * R.layout.fragment_assignments_student_list. inflate builds the layout and passes the root to
 * bind. bind checks each required child in turn and throws on the first missing ID. The root
 * itself must be a RelativeLayout, and the toolbar is exposed as its own nested binding rather
 * than as a plain view.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentAssignmentsStudentListBinding {
  private final RelativeLayout rootView;

  public final Button cancelButton;

  public final RecyclerView studentRecyclerView;

  /**
   * Nested binding for the included toolbar layout; its inner views are reached through this
   * object.
   */
  public final DialogFragmentToolbarBinding toolbar;

  public static FragmentAssignmentsStudentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAssignmentsStudentListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the optional addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assignments_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentAssignmentsStudentListBinding(RelativeLayout rootView, Button cancelButton,
      RecyclerView studentRecyclerView, DialogFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.studentRecyclerView = studentRecyclerView;
    this.toolbar = toolbar;
  }

  public static FragmentAssignmentsStudentListBinding bind(View view) {
    // id holds the view that was looked up last, so it names the missing one on failure.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.student_recycler_view;
      RecyclerView studentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (studentRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout, which the nested
      // binding then wraps.
      View toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }
      DialogFragmentToolbarBinding binding_toolbar = DialogFragmentToolbarBinding.bind(toolbar);

      // The root is cast only here, after every lookup, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentAssignmentsStudentListBinding((RelativeLayout) view, cancelButton,
          studentRecyclerView, binding_toolbar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
