/*
 * Holds typed references to a robot type grid cell whose root is kept as a plain View: a help
 * button, an icon and a name. inflate creates the cell from grid_item_choose_robot_type and passes
 * it to bind. bind finds the three children by id and throws a NullPointerException naming the
 * first one absent. robotSelectionBackground and the root are the same view.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class GridItemChooseRobotTypeBinding {
  /**
   * Declared as View, so getRoot gives no layout-specific type. bind never casts the root to a
   * narrower class, so no ClassCastException can come from the root's type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton robotHelpButton;

  @NonNull
  public final AppCompatImageView robotIcon;

  @NonNull
  public final TextView robotName;

  @NonNull
  public final View robotSelectionBackground;

  @NonNull
  public static GridItemChooseRobotTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemChooseRobotTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item_choose_robot_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private GridItemChooseRobotTypeBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton robotHelpButton, @NonNull AppCompatImageView robotIcon,
      @NonNull TextView robotName, @NonNull View robotSelectionBackground) {
    this.rootView = rootView;
    this.robotHelpButton = robotHelpButton;
    this.robotIcon = robotIcon;
    this.robotName = robotName;
    this.robotSelectionBackground = robotSelectionBackground;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemChooseRobotTypeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The ids here use the camelCase names robotHelpButton, robotIcon and robotName, so the
      // layout must declare them with exactly that spelling.
      id = R.id.robotHelpButton;
      AppCompatImageButton robotHelpButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (robotHelpButton == null) {
        break missingId;
      }

      id = R.id.robotIcon;
      AppCompatImageView robotIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (robotIcon == null) {
        break missingId;
      }

      id = R.id.robotName;
      TextView robotName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (robotName == null) {
        break missingId;
      }

      // The (View) casts change nothing. The same rootView fills both the root slot and the
      // robotSelectionBackground slot.
      return new GridItemChooseRobotTypeBinding((View) rootView, robotHelpButton, robotIcon,
          robotName, (View) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
