/*
 * Gives typed access to the choose_robot_title_row layout. inflate creates the RelativeLayout root
 * and passes it to bind, which needs a child with ID title and otherwise throws a
 * NullPointerException naming that ID.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;


public final class ChooseRobotTitleRowBinding {
  private final RelativeLayout rootView;

  public final TextView title;

  private ChooseRobotTitleRowBinding(RelativeLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  public View getRoot() {
    return rootView;
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static ChooseRobotTitleRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is added to it
   * with addView after inflation.
   */
  public static ChooseRobotTitleRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_robot_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChooseRobotTitleRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ChooseRobotTitleRowBinding((RelativeLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
