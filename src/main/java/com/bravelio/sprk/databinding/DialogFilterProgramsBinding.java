/*
 * Binds the dialog_filter_programs layout: a RelativeLayout root plus nine required children,
 * among them three ImageButtons, three Buttons and a RobotGridLayout. inflate expands the layout
 * and forwards its root to bind. bind resolves each child by id in alphabetical id order, then
 * either builds the object or throws a NullPointerException naming the first absent id. The fields
 * are final and set once at construction.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.RobotGridLayout;


public final class DialogFilterProgramsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final LinearLayout buttonSection;

  @NonNull
  public final Button cancelButton;

  /**
   * filterBlock, filterDraw and filterText are ImageButtons, while filterReset is a plain Button.
   * The layout must use these classes, or bind's casts fail.
   */
  @NonNull
  public final ImageButton filterBlock;

  @NonNull
  public final ImageButton filterDraw;

  @NonNull
  public final Button filterReset;

  @NonNull
  public final ImageButton filterText;

  /**
   * Typed as RobotGridLayout, so the layout must use that class, or a subclass, under
   * robots_grid_layout.
   */
  @NonNull
  public final RobotGridLayout robotsGridLayout;

  @NonNull
  public final TextView showMore;

  private DialogFilterProgramsBinding(@NonNull RelativeLayout rootView, @NonNull Button applyButton,
      @NonNull LinearLayout buttonSection, @NonNull Button cancelButton,
      @NonNull ImageButton filterBlock, @NonNull ImageButton filterDraw,
      @NonNull Button filterReset, @NonNull ImageButton filterText,
      @NonNull RobotGridLayout robotsGridLayout, @NonNull TextView showMore) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.buttonSection = buttonSection;
    this.cancelButton = cancelButton;
    this.filterBlock = filterBlock;
    this.filterDraw = filterDraw;
    this.filterReset = filterReset;
    this.filterText = filterText;
    this.robotsGridLayout = robotsGridLayout;
    this.showMore = showMore;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is used even with a parent. The parent still supplies layout params, and the inflater
    // returns the layout's own root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_filter_programs, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterProgramsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.apply_button;
      Button applyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.button_section;
      LinearLayout buttonSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.filter_block;
      ImageButton filterBlock = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (filterBlock == null) {
        break missingId;
      }

      id = R.id.filter_draw;
      ImageButton filterDraw = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (filterDraw == null) {
        break missingId;
      }

      id = R.id.filter_reset;
      Button filterReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filterReset == null) {
        break missingId;
      }

      id = R.id.filter_text;
      ImageButton filterText = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // Lookups run in id order. If both robots_grid_layout and showMore were absent, the error
      // names robots_grid_layout and showMore is never looked up.
      id = R.id.robots_grid_layout;
      RobotGridLayout robotsGridLayout = (RobotGridLayout) ViewBindings.findChildViewById(rootView, id);
      if (robotsGridLayout == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The root must also be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new DialogFilterProgramsBinding((RelativeLayout) rootView, applyButton, buttonSection,
          cancelButton, filterBlock, filterDraw, filterReset, filterText, robotsGridLayout,
          showMore);
    }
    // Reached only via a break, with id still set to the failed lookup. getResourceName turns it
    // into a name such as package:id/showMore for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
