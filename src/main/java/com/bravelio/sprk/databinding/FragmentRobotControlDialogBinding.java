/*
 * Binds the fragment_robot_control_dialog layout, whose root FrameLayout is the only bound view;
 * it is exposed both by getRoot and as fragmentContainer. inflate builds the tree and passes its
 * root to bind, which only null-checks and casts it.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravelio.sprk.R;

public final class FragmentRobotControlDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentRobotControlDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRobotControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRobotControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, the tree is inflated detached and added by hand only when asked;
    // a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_robot_control_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRobotControlDialogBinding bind(@NonNull View rootView) {
    // No child is looked up here, so this explicit check is what reports a null root by name
    // instead of failing later in a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException; the same cast object is stored
    // twice.
    FrameLayout fragmentContainer = (FrameLayout) rootView;
    return new FragmentRobotControlDialogBinding((FrameLayout) rootView, fragmentContainer);
  }
}
