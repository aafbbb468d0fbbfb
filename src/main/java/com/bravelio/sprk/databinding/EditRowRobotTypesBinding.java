/*
 * Binds the edit_row_robot_types layout: a LinearLayout root with a RobotGridLayout, a showMore
 * TextView, and top and bottom dividers. Each divider is wrapped in its own
 * DetailRowDividerBinding. bind looks the children up in the order bottom divider, grid, showMore,
 * top divider. Each divider is wrapped as soon as it is found, and the constructor runs only after
 * all four lookups succeed.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.RobotGridLayout;


public final class EditRowRobotTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DetailRowDividerBinding bottomDivider;

  @NonNull
  public final RobotGridLayout robotTypesGridLayout;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final DetailRowDividerBinding topDivider;

  @NonNull
  public static EditRowRobotTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditRowRobotTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is done by hand, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_row_robot_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditRowRobotTypesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_divider;
      // The bottom divider is checked first, so if it is missing the error names it even when
      // other children are missing too.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // Wrapped right after its null check. If the top divider then turns out to be missing, this
      // nested binding is simply discarded when the exception is thrown.
      DetailRowDividerBinding binding_bottomDivider = DetailRowDividerBinding.bind(bottomDivider);

      // The resource names robotTypesGridLayout and showMore are camel case, unlike the snake-case
      // divider ids. Each lookup must use the name exactly as the layout defines it.
      id = R.id.robotTypesGridLayout;
      RobotGridLayout robotTypesGridLayout = (RobotGridLayout) ViewBindings.findChildViewById(rootView, id);
      if (robotTypesGridLayout == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      DetailRowDividerBinding binding_topDivider = DetailRowDividerBinding.bind(topDivider);

      return new EditRowRobotTypesBinding((LinearLayout) rootView, binding_bottomDivider,
          robotTypesGridLayout, showMore, binding_topDivider);
    }
    // id holds whichever of the four lookups failed, for example top_divider when only that one is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private EditRowRobotTypesBinding(@NonNull LinearLayout rootView,
      @NonNull DetailRowDividerBinding bottomDivider,
      @NonNull RobotGridLayout robotTypesGridLayout, @NonNull TextView showMore,
      @NonNull DetailRowDividerBinding topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.robotTypesGridLayout = robotTypesGridLayout;
    this.showMore = showMore;
    this.topDivider = topDivider;
  }
}
