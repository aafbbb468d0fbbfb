/*
 * Binds the eight views of the fragment_live_location layout to typed fields under a
 * RelativeLayout root. Either inflate overload inflates the layout and passes its root to bind,
 * which looks up each id in field-name order and builds the instance through the private
 * constructor. Every field is required: the first missing view stops the lookups, and bind throws
 * a NullPointerException naming its resource id.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentLiveLocationBinding {
  /**
   * Read through getRoot; bind fills it by casting its argument, so a root that is not a
   * RelativeLayout throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final TextView instantaneousValue;

  @NonNull
  public final TextView minimizedLabel;

  @NonNull
  public final ImageButton nextChart;

  @NonNull
  public final LinearLayout pagerDotsContainer;

  @NonNull
  public final ImageButton previousChart;

  /**
   * Typed as the AndroidX CardView, so the view under sensor_card must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final CardView sensorCard;

  @NonNull
  public final TextView sensorDescription;

  private FragmentLiveLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chartContainer, @NonNull TextView instantaneousValue,
      @NonNull TextView minimizedLabel, @NonNull ImageButton nextChart,
      @NonNull LinearLayout pagerDotsContainer, @NonNull ImageButton previousChart,
      @NonNull CardView sensorCard, @NonNull TextView sensorDescription) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.instantaneousValue = instantaneousValue;
    this.minimizedLabel = minimizedLabel;
    this.nextChart = nextChart;
    this.pagerDotsContainer = pagerDotsContainer;
    this.previousChart = previousChart;
    this.sensorCard = sensorCard;
    this.sensorDescription = sensorDescription;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added by hand, so that bind receives the layout's
    // own root; an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Unlike the lesson steps binding, this one has no optional views, so every lookup sets id and
    // can end the block.
    missingId: {
      id = R.id.chart_container;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      // Example: if chart_container is found but instantaneous_value is not, id holds
      // R.id.instantaneous_value at the break, and that name appears in the exception message.
      id = R.id.instantaneous_value;
      TextView instantaneousValue = ViewBindings.findChildViewById(rootView, id);
      if (instantaneousValue == null) {
        break missingId;
      }

      id = R.id.minimized_label;
      TextView minimizedLabel = ViewBindings.findChildViewById(rootView, id);
      if (minimizedLabel == null) {
        break missingId;
      }

      id = R.id.next_chart;
      ImageButton nextChart = ViewBindings.findChildViewById(rootView, id);
      if (nextChart == null) {
        break missingId;
      }

      id = R.id.pager_dots_container;
      LinearLayout pagerDotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerDotsContainer == null) {
        break missingId;
      }

      id = R.id.previous_chart;
      ImageButton previousChart = ViewBindings.findChildViewById(rootView, id);
      if (previousChart == null) {
        break missingId;
      }

      id = R.id.sensor_card;
      CardView sensorCard = ViewBindings.findChildViewById(rootView, id);
      if (sensorCard == null) {
        break missingId;
      }

      id = R.id.sensor_description;
      TextView sensorDescription = ViewBindings.findChildViewById(rootView, id);
      if (sensorDescription == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentLiveLocationBinding((RelativeLayout) rootView, chartContainer,
          instantaneousValue, minimizedLabel, nextChart, pagerDotsContainer, previousChart,
          sensorCard, sensorDescription);
    }
    // id still holds the id of the lookup that failed, and it is converted to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
