/*
 * Binds the sort-and-filter widget, a ConstraintLayout root holding thirteen children in all.
 * These are the sort and filter sections, a filter counter, search controls, a reload button, a
 * scanner button and code-activity entries. The inflate overloads create a standalone root, may
 * add it to a parent, and then pass it to bind. bind can also wrap a tree inflated elsewhere. It
 * looks up every child in alphabetical field order, casts each one to its widget type, and throws
 * a NullPointerException that names the first one absent, so a returned binding has every field
 * set.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class WidgetSortAndFilterBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind casts the root view
   * before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton codeActivities;

  @NonNull
  public final ImageView dropDownCaret;

  @NonNull
  public final TextView enterCodeActivities;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final TextView filterCounter;

  @NonNull
  public final RelativeLayout filterSection;

  @NonNull
  public final LinearLayout landCodeActivities;

  @NonNull
  public final ImageButton reloadView;

  @NonNull
  public final ImageButton scannerImage;

  @NonNull
  public final ImageButton searchButton;

  /**
   * Typed as the AndroidX appcompat SearchView rather than the framework class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Spinner sortBySpinner;

  @NonNull
  public final RelativeLayout sortSection;

  private WidgetSortAndFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton codeActivities, @NonNull ImageView dropDownCaret,
      @NonNull TextView enterCodeActivities, @NonNull ImageButton filterButton,
      @NonNull TextView filterCounter, @NonNull RelativeLayout filterSection,
      @NonNull LinearLayout landCodeActivities, @NonNull ImageButton reloadView,
      @NonNull ImageButton scannerImage, @NonNull ImageButton searchButton,
      @NonNull SearchView searchView, @NonNull Spinner sortBySpinner,
      @NonNull RelativeLayout sortSection) {
    this.rootView = rootView;
    this.codeActivities = codeActivities;
    this.dropDownCaret = dropDownCaret;
    this.enterCodeActivities = enterCodeActivities;
    this.filterButton = filterButton;
    this.filterCounter = filterCounter;
    this.filterSection = filterSection;
    this.landCodeActivities = landCodeActivities;
    this.reloadView = reloadView;
    this.scannerImage = scannerImage;
    this.searchButton = searchButton;
    this.searchView = searchView;
    this.sortBySpinner = sortBySpinner;
    this.sortSection = sortSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSortAndFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into a parent's
    // layout params, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSortAndFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to build layout params. attachToRoot stays false, so the
    // layout's own root comes back, and attachToParent then adds it by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_sort_and_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root rather than parent, so the lookups stay within this widget even
    // when parent holds other views.
    return bind(root);
  }

  @NonNull
  public static WidgetSortAndFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups search beneath rootView only, so none of these ids may sit on the root itself.
      ImageButton codeActivities = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.code_activities);
      if (codeActivities == null) {
        id = R.id.code_activities;
        break missingId;
      }
      ImageView dropDownCaret = (ImageView) ViewBindings.findChildViewById(rootView, R.id.drop_down_caret);
      if (dropDownCaret == null) {
        id = R.id.drop_down_caret;
        break missingId;
      }
      TextView enterCodeActivities = (TextView) ViewBindings.findChildViewById(rootView, R.id.enter_code_activities);
      if (enterCodeActivities == null) {
        id = R.id.enter_code_activities;
        break missingId;
      }
      ImageButton filterButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.filter_button);
      if (filterButton == null) {
        id = R.id.filter_button;
        break missingId;
      }
      TextView filterCounter = (TextView) ViewBindings.findChildViewById(rootView, R.id.filter_counter);
      if (filterCounter == null) {
        id = R.id.filter_counter;
        break missingId;
      }
      RelativeLayout filterSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.filter_section);
      if (filterSection == null) {
        id = R.id.filter_section;
        break missingId;
      }
      LinearLayout landCodeActivities = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.land_code_activities);
      if (landCodeActivities == null) {
        id = R.id.land_code_activities;
        break missingId;
      }
      ImageButton reloadView = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.reload_view);
      if (reloadView == null) {
        id = R.id.reload_view;
        break missingId;
      }
      ImageButton scannerImage = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.scanner_image);
      if (scannerImage == null) {
        id = R.id.scanner_image;
        break missingId;
      }
      ImageButton searchButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.search_button);
      if (searchButton == null) {
        id = R.id.search_button;
        break missingId;
      }
      // Fails with ClassCastException, not the missing-view error, if the view with this id is a
      // framework SearchView or any other type.
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, R.id.search_view);
      if (searchView == null) {
        id = R.id.search_view;
        break missingId;
      }
      Spinner sortBySpinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.sort_by_spinner);
      if (sortBySpinner == null) {
        id = R.id.sort_by_spinner;
        break missingId;
      }
      RelativeLayout sortSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.sort_section);
      if (sortSection == null) {
        id = R.id.sort_section;
        break missingId;
      }
      // The root cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout, even after all thirteen children were found.
      return new WidgetSortAndFilterBinding((ConstraintLayout) rootView, codeActivities, dropDownCaret,
          enterCodeActivities, filterButton, filterCounter, filterSection, landCodeActivities,
          reloadView, scannerImage, searchButton, searchView, sortBySpinner, sortSection);
    }
    // Example: a tree lacking both filter_counter and sort_section reports filter_counter, because
    // it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
