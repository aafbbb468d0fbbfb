/*
 * Holds typed references to a robot choice grid cell under a RelativeLayout root: an icon, a name,
 * a signal strength image and a selection background. inflate creates the cell from
 * grid_item_choose_robot and passes it to bind. bind finds the three children by id in order and
 * throws a NullPointerException naming the first one absent. The selection background is the root
 * itself, so it needs no lookup.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class GridItemChooseRobotBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView robotIcon;

  @NonNull
  public final TextView robotName;

  /**
   * Same object as the root returned by getRoot, so changing its background changes the whole
   * cell.
   */
  @NonNull
  public final RelativeLayout robotSelectionBackground;

  @NonNull
  public final ImageView signalStrength;

  @NonNull
  public static GridItemChooseRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemChooseRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.grid_item_choose_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private GridItemChooseRobotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView robotIcon,
      @NonNull TextView robotName, @NonNull RelativeLayout robotSelectionBackground,
      @NonNull ImageView signalStrength) {
    this.rootView = rootView;
    this.robotIcon = robotIcon;
    this.robotName = robotName;
    this.robotSelectionBackground = robotSelectionBackground;
    this.signalStrength = signalStrength;
  }

  @NonNull
  public static GridItemChooseRobotBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.robot_icon;
      ImageView robotIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (robotIcon == null) {
        break missingId;
      }

      id = R.id.robot_name;
      TextView robotName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (robotName == null) {
        break missingId;
      }

      // Cast rather than looked up, so id still holds R.id.robot_name here. The cast throws a
      // ClassCastException if the root is not a RelativeLayout, and it runs before signal_strength
      // is checked.
      RelativeLayout robotSelectionBackground = (RelativeLayout) rootView;

      id = R.id.signal_strength;
      ImageView signalStrength = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (signalStrength == null) {
        break missingId;
      }

      return new GridItemChooseRobotBinding((RelativeLayout) rootView, robotIcon, robotName,
          robotSelectionBackground, signalStrength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
