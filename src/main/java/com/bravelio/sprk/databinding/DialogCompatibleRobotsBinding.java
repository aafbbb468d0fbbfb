/*
 * Binds the dialog_compatible_robots layout, whose ScrollView root holds a title section with a
 * title and a close button, three LinearLayout rows, and ten robot label TextViews. The inflate
 * overloads create the tree and delegate to bind. bind resolves all sixteen child views by id and
 * fails on the first one that is absent. Callers read the public final fields to fill in the
 * labels or handle the close button, and they use getRoot to display the whole scrollable dialog.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogCompatibleRobotsBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button closeButton;

  /**
   * robot10Label comes before robot1Label here, in the constructor and in bind. Positions in those
   * argument lists therefore do not follow numeric order.
   */
  @NonNull
  public final TextView robot10Label;

  @NonNull
  public final TextView robot1Label;

  @NonNull
  public final TextView robot2Label;

  @NonNull
  public final TextView robot3Label;

  @NonNull
  public final TextView robot4Label;

  @NonNull
  public final TextView robot5Label;

  @NonNull
  public final TextView robot6Label;

  @NonNull
  public final TextView robot7Label;

  @NonNull
  public final TextView robot8Label;

  @NonNull
  public final TextView robot9Label;

  @NonNull
  public final LinearLayout robotRowBottom;

  @NonNull
  public final LinearLayout robotRowMiddle;

  @NonNull
  public final LinearLayout robotRowTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleSection;

  @NonNull
  public static DialogCompatibleRobotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the ScrollView root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DialogCompatibleRobotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind sees the ScrollView root. A true
    // attachToParent requires a non-null parent.
    @NonNull
    View root = inflater.inflate(R.layout.dialog_compatible_robots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  /**
   * Takes the sixteen child views positionally after the root. Eleven of them are TextViews, so
   * swapping two of those arguments would still compile while binding the wrong labels. The
   * argument order must match the call at the end of bind.
   */
  private DialogCompatibleRobotsBinding(@NonNull ScrollView rootView,
      @NonNull Button closeButton, @NonNull TextView robot10Label, @NonNull TextView robot1Label,
      @NonNull TextView robot2Label, @NonNull TextView robot3Label, @NonNull TextView robot4Label,
      @NonNull TextView robot5Label, @NonNull TextView robot6Label, @NonNull TextView robot7Label,
      @NonNull TextView robot8Label, @NonNull TextView robot9Label,
      @NonNull LinearLayout robotRowBottom, @NonNull LinearLayout robotRowMiddle,
      @NonNull LinearLayout robotRowTop, @NonNull TextView title,
      @NonNull RelativeLayout titleSection) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.robot10Label = robot10Label;
    this.robot1Label = robot1Label;
    this.robot2Label = robot2Label;
    this.robot3Label = robot3Label;
    this.robot4Label = robot4Label;
    this.robot5Label = robot5Label;
    this.robot6Label = robot6Label;
    this.robot7Label = robot7Label;
    this.robot8Label = robot8Label;
    this.robot9Label = robot9Label;
    this.robotRowBottom = robotRowBottom;
    this.robotRowMiddle = robotRowMiddle;
    this.robotRowTop = robotRowTop;
    this.title = title;
    this.titleSection = titleSection;
  }

  @NonNull
  public static DialogCompatibleRobotsBinding bind(@NonNull View r) {
    @NonNull View root = r;
    int id;
    // Each of the sixteen checks records its id before searching, and the first null breaks out
    // with that id. For example, if robotRowTop and title are both missing, the message names only
    // robotRowTop, because it is checked earlier.
    missingId: {
      id = R.id.closeButton;
      @Nullable Button closeButton = (Button) ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      // Checked ahead of robot1Label. If both are absent, the exception names robot10Label.
      id = R.id.robot10Label;
      @Nullable TextView robot10Label = (TextView) ViewBindings.findChildViewById(root, id);
      if (robot10Label == null) {
        break missingId;
      }

      id = R.id.robot1Label;
      @Nullable TextView robot1Label = (TextView) ViewBindings.findChildViewById(root, id);
      if (robot1Label == null) {
        break missingId;
      }

      id = R.id.robot2Label;
      @Nullable TextView robot2Label = (TextView) ViewBindings.findChildViewById(root, id);
      if (robot2Label == null) {
        break missingId;
      }

      id = R.id.robot3Label;
      @Nullable TextView robot3Label = (TextView) ViewBindings.findChildViewById(root, id);
      if (robot3Label == null) {
        break missingId;
      }

      id = R.id.robot4Label;
      @Nullable TextView robot4Label = (TextView) ViewBindings.findChildViewById(root, id);
      if (robot4Label == null) {
        break missingId;
      }

      id = R.id.robot5Label;
      @Nullable TextView robot5Label = (TextView) ViewBindings.findChildViewById(root, id);
      if (robot5Label == null) {
        break missingId;
      }

      id = R.id.robot6Label;
      @Nullable TextView robot6Label = (TextView) ViewBindings.findChildViewById(root, id);
      if (robot6Label == null) {
        break missingId;
      }

      id = R.id.robot7Label;
      @Nullable TextView robot7Label = (TextView) ViewBindings.findChildViewById(root, id);
      if (robot7Label == null) {
        break missingId;
      }

      id = R.id.robot8Label;
      @Nullable TextView robot8Label = (TextView) ViewBindings.findChildViewById(root, id);
      if (robot8Label == null) {
        break missingId;
      }

      id = R.id.robot9Label;
      @Nullable TextView robot9Label = (TextView) ViewBindings.findChildViewById(root, id);
      if (robot9Label == null) {
        break missingId;
      }

      id = R.id.robotRowBottom;
      @Nullable LinearLayout robotRowBottom = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (robotRowBottom == null) {
        break missingId;
      }

      id = R.id.robotRowMiddle;
      @Nullable LinearLayout robotRowMiddle = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (robotRowMiddle == null) {
        break missingId;
      }

      id = R.id.robotRowTop;
      @Nullable LinearLayout robotRowTop = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (robotRowTop == null) {
        break missingId;
      }

      id = R.id.title;
      @Nullable TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleSection;
      @Nullable RelativeLayout titleSection = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (titleSection == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws even though all children were found.
      return new DialogCompatibleRobotsBinding((ScrollView) root, closeButton, robot10Label,
          robot1Label, robot2Label, robot3Label, robot4Label, robot5Label, robot6Label, robot7Label,
          robot8Label, robot9Label, robotRowBottom, robotRowMiddle, robotRowTop, title,
          titleSection);
    }
    // Reached only by a break. The failing id is converted to its resource name of the form
    // package:type/entry for the message.
    @NonNull String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
