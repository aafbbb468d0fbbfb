/*
 * Holds the camera-roll RecyclerView and a nested binding for the included toolbar of
 * R.layout.fragment_camera_roll. inflate builds the layout and passes its root to bind. bind
 * throws naming the first required ID it cannot find, and otherwise wraps the toolbar view in
 * StudentDialogFragmentToolbarBinding. The root must be a LinearLayout.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentCameraRollBinding {
  private final LinearLayout rootView;

  public final RecyclerView cameraRollRecyclerview;

  /**
   * Nested binding over the included toolbar; its inner views are reached through this object.
   */
  public final StudentDialogFragmentToolbarBinding toolbar;

  public static FragmentCameraRollBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCameraRollBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.fragment_camera_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentCameraRollBinding(LinearLayout rootView, RecyclerView cameraRollRecyclerview,
      StudentDialogFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cameraRollRecyclerview = cameraRollRecyclerview;
    this.toolbar = toolbar;
  }

  public static FragmentCameraRollBinding bind(View view) {
    // id holds the view that was looked up last, so it names the missing one on failure.
    int id;
    missingId: {
      id = R.id.camera_roll_recyclerview;
      RecyclerView cameraRollRecyclerview = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (cameraRollRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives a view that was
      // found.
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      // The root is cast last, so a non-LinearLayout root throws ClassCastException after both
      // lookups succeed.
      return new FragmentCameraRollBinding((LinearLayout) view, cameraRollRecyclerview, binding_toolbar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
