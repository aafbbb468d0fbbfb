/*
 * Gives typed access to the dialog_filter_lessons layout: a RelativeLayout root and twenty-two
 * required children. Five filters (duration, grade, language, standards, tags) each appear as a
 * Spinner, an ImageView whose id ends in _arrow and a RelativeLayout whose id ends in _container.
 * The rest are four Buttons, the LinearLayout button_section, a RobotGridLayout and the showMore
 * TextView. inflate builds the tree and calls bind, which checks every id before constructing. An
 * instance therefore exists only when all twenty-two views were found with the expected types.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.RobotGridLayout;


public final class DialogFilterLessonsBinding {
  /**
   * Private; getRoot exposes it typed as RelativeLayout, the type bind casts the supplied root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final LinearLayout buttonSection;

  @NonNull
  public final Button cancelButton;

  /**
   * The first of five Spinner, arrow and container triples. The same pattern repeats for grade,
   * language, standards and tags, and bind requires all fifteen of those views.
   */
  @NonNull
  public final Spinner durationFilter;

  @NonNull
  public final ImageView durationFilterArrow;

  @NonNull
  public final RelativeLayout durationFilterContainer;

  @NonNull
  public final Button filterByMe;

  @NonNull
  public final Button filterReset;

  @NonNull
  public final Spinner gradeFilter;

  @NonNull
  public final ImageView gradeFilterArrow;

  @NonNull
  public final RelativeLayout gradeFilterContainer;

  @NonNull
  public final Spinner languageFilter;

  @NonNull
  public final ImageView languageFilterArrow;

  @NonNull
  public final RelativeLayout languageFilterContainer;

  /**
   * Typed as RobotGridLayout, so the layout must place that class, or a subclass, under
   * robots_grid_layout.
   */
  @NonNull
  public final RobotGridLayout robotsGridLayout;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final Spinner standardsFilter;

  @NonNull
  public final ImageView standardsFilterArrow;

  @NonNull
  public final RelativeLayout standardsFilterContainer;

  @NonNull
  public final Spinner tagsFilter;

  @NonNull
  public final ImageView tagsFilterArrow;

  @NonNull
  public final RelativeLayout tagsFilterContainer;

  /**
   * Arguments are positional and many share a type, so their order must match the parameter list
   * exactly; the compiler cannot catch two Spinners or two ImageViews passed in swapped order.
   */
  private DialogFilterLessonsBinding(@NonNull RelativeLayout rootView, @NonNull Button applyButton,
      @NonNull LinearLayout buttonSection, @NonNull Button cancelButton,
      @NonNull Spinner durationFilter, @NonNull ImageView durationFilterArrow,
      @NonNull RelativeLayout durationFilterContainer, @NonNull Button filterByMe,
      @NonNull Button filterReset, @NonNull Spinner gradeFilter,
      @NonNull ImageView gradeFilterArrow, @NonNull RelativeLayout gradeFilterContainer,
      @NonNull Spinner languageFilter, @NonNull ImageView languageFilterArrow,
      @NonNull RelativeLayout languageFilterContainer, @NonNull RobotGridLayout robotsGridLayout,
      @NonNull TextView showMore, @NonNull Spinner standardsFilter,
      @NonNull ImageView standardsFilterArrow, @NonNull RelativeLayout standardsFilterContainer,
      @NonNull Spinner tagsFilter, @NonNull ImageView tagsFilterArrow,
      @NonNull RelativeLayout tagsFilterContainer) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.buttonSection = buttonSection;
    this.cancelButton = cancelButton;
    this.durationFilter = durationFilter;
    this.durationFilterArrow = durationFilterArrow;
    this.durationFilterContainer = durationFilterContainer;
    this.filterByMe = filterByMe;
    this.filterReset = filterReset;
    this.gradeFilter = gradeFilter;
    this.gradeFilterArrow = gradeFilterArrow;
    this.gradeFilterContainer = gradeFilterContainer;
    this.languageFilter = languageFilter;
    this.languageFilterArrow = languageFilterArrow;
    this.languageFilterContainer = languageFilterContainer;
    this.robotsGridLayout = robotsGridLayout;
    this.showMore = showMore;
    this.standardsFilter = standardsFilter;
    this.standardsFilterArrow = standardsFilterArrow;
    this.standardsFilterContainer = standardsFilterContainer;
    this.tagsFilter = tagsFilter;
    this.tagsFilterArrow = tagsFilterArrow;
    this.tagsFilterContainer = tagsFilterContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even with a parent. The parent still supplies layout params, and the call
    // returns the layout's own root rather than the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_filter_lessons, parent, false);
    // A true flag requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterLessonsBinding bind(@NonNull View rootView) {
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

      // From here, lookups fetch a Spinner, an ImageView and a RelativeLayout in turn. Each cast
      // throws ClassCastException if the layout holds a different view class under that id.
      id = R.id.duration_filter;
      Spinner durationFilter = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (durationFilter == null) {
        break missingId;
      }

      id = R.id.duration_filter_arrow;
      ImageView durationFilterArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (durationFilterArrow == null) {
        break missingId;
      }

      id = R.id.duration_filter_container;
      RelativeLayout durationFilterContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (durationFilterContainer == null) {
        break missingId;
      }

      id = R.id.filter_by_me;
      Button filterByMe = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filterByMe == null) {
        break missingId;
      }

      id = R.id.filter_reset;
      Button filterReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filterReset == null) {
        break missingId;
      }

      id = R.id.grade_filter;
      Spinner gradeFilter = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (gradeFilter == null) {
        break missingId;
      }

      id = R.id.grade_filter_arrow;
      ImageView gradeFilterArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gradeFilterArrow == null) {
        break missingId;
      }

      id = R.id.grade_filter_container;
      RelativeLayout gradeFilterContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (gradeFilterContainer == null) {
        break missingId;
      }

      id = R.id.language_filter;
      Spinner languageFilter = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (languageFilter == null) {
        break missingId;
      }

      id = R.id.language_filter_arrow;
      ImageView languageFilterArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (languageFilterArrow == null) {
        break missingId;
      }

      id = R.id.language_filter_container;
      RelativeLayout languageFilterContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageFilterContainer == null) {
        break missingId;
      }

      // The cast to RobotGridLayout fails with ClassCastException if the view found is any other
      // class.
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

      // Lookups follow id order. If both grade_filter and standards_filter were missing, the
      // exception names grade_filter and standards_filter is never checked.
      id = R.id.standards_filter;
      Spinner standardsFilter = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (standardsFilter == null) {
        break missingId;
      }

      id = R.id.standards_filter_arrow;
      ImageView standardsFilterArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (standardsFilterArrow == null) {
        break missingId;
      }

      id = R.id.standards_filter_container;
      RelativeLayout standardsFilterContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (standardsFilterContainer == null) {
        break missingId;
      }

      id = R.id.tags_filter;
      Spinner tagsFilter = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (tagsFilter == null) {
        break missingId;
      }

      id = R.id.tags_filter_arrow;
      ImageView tagsFilterArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagsFilterArrow == null) {
        break missingId;
      }

      id = R.id.tags_filter_container;
      RelativeLayout tagsFilterContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsFilterContainer == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded. The root must also be a
      // RelativeLayout, or this cast throws.
      return new DialogFilterLessonsBinding((RelativeLayout) rootView, applyButton, buttonSection,
          cancelButton, durationFilter, durationFilterArrow, durationFilterContainer, filterByMe,
          filterReset, gradeFilter, gradeFilterArrow, gradeFilterContainer, languageFilter,
          languageFilterArrow, languageFilterContainer, robotsGridLayout, showMore, standardsFilter,
          standardsFilterArrow, standardsFilterContainer, tagsFilter, tagsFilterArrow,
          tagsFilterContainer);
    }
    // id still holds the lookup that failed, so the message carries its resource name, of the form
    // package:id/grade_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
