/*
 * Holds typed references to the views of the detail_row_status layout so callers can reach them
 * without doing their own lookups. Either inflate builds the layout and hands its root to bind, or
 * a caller passes an already inflated root straight to bind. bind finds each required child by ID
 * and wraps the divider child in its own DetailRowDividerBinding. Only after every lookup succeeds
 * does it call the private constructor. Every reference is final and set once, so an instance
 * stays tied to the one view tree it was bound to, and a new tree needs a new call to bind.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


import me.grantland.widget.AutofitTextView;

/**
 * View binding for the detail_row_status layout.
 */
public final class DetailRowStatusBinding {

  /**
   * Every public view field is null-checked in bind before construction, so each stays non-null
   * for the life of the object.
   */
  @NonNull
  public final RelativeLayout codeActivities;

  /**
   * Kept private and exposed through getRootLayout as a LinearLayout and through getRoot as a
   * View; bind casts the passed root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view: bind finds the divider view and passes it to
   * DetailRowDividerBinding.bind, so its children are reached through this field.
   */
  @NonNull
  public final DetailRowDividerBinding divider;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final RelativeLayout programStatusSection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final RelativeLayout progressSection;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final AutofitTextView statusText;

  @NonNull
  public final TextView titleCode;

  @NonNull
  public final TextView tvCodeActivities;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument
   * exists in the given tree.
   */
  private DetailRowStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout codeActivities, @NonNull DetailRowDividerBinding divider,
      @NonNull LinearLayout lnStatus, @NonNull RelativeLayout programStatusSection,
      @NonNull ProgressBar progressBar, @NonNull TextView progressPercentage,
      @NonNull RelativeLayout progressSection, @NonNull ImageView statusIcon,
      @NonNull AutofitTextView statusText, @NonNull TextView titleCode,
      @NonNull TextView tvCodeActivities) {
    this.rootView = rootView;
    this.codeActivities = codeActivities;
    this.divider = divider;
    this.lnStatus = lnStatus;
    this.programStatusSection = programStatusSection;
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.progressSection = progressSection;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.titleCode = titleCode;
    this.tvCodeActivities = tvCodeActivities;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View for callers that need only a View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DetailRowStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRowStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params; attaching
    // is never done by the inflater here. If attachToParent is true, attaching happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_row_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the ID that failed. Code after the block runs only through a break, since the
    // success path returns.
    missingId: {
      // Each step assigns id before its lookup so that the exception names the right view; lookups
      // run in this fixed order and stop at the first missing one.
      id = com.bravelio.sprk.R.id.code_activities;
      RelativeLayout codeActivities = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeActivities == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null, and it is given
      // the divider view rather than rootView.
      DetailRowDividerBinding binding_divider = DetailRowDividerBinding.bind(divider);

      id = com.bravelio.sprk.R.id.lnStatus;
      LinearLayout lnStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnStatus == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.program_status_section;
      RelativeLayout programStatusSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (programStatusSection == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.progress_percentage;
      TextView progressPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.progress_section;
      RelativeLayout progressSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressSection == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.status_icon;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.status_text;
      // The cast assumes the layout declares this view as an AutofitTextView; a view of another
      // type under this ID throws ClassCastException instead of the missing-ID error.
      AutofitTextView statusText = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.title_code;
      TextView titleCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCode == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.tv_code_activities;
      TextView tvCodeActivities = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeActivities == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; passing another view
      // type throws ClassCastException.
      return new DetailRowStatusBinding((LinearLayout) rootView, codeActivities, binding_divider,
          lnStatus, programStatusSection, progressBar, progressPercentage, progressSection,
          statusIcon, statusText, titleCode, tvCodeActivities);
    }
    // Example: if status_icon is absent, the lookups from code_activities through progress_section
    // succeed, id is left at R.id.status_icon, and the message ends with that resource's name as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
