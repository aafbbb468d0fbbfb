/*
 * Binds the please-wait dialog layout, whose RelativeLayout root contains a LinearLayout, two
 * progress bars, a RelativeLayout around the progress views and three text views. Every child is
 * required: bind checks seven ids one after another and throws a NullPointerException naming the
 * first missing one, so a returned binding never holds a null field. inflate reaches bind after
 * inflating the layout, adding it to a parent first if asked.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentPleaseWaitDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id.main_layout is also bound as a ConstraintLayout for the landing layout; here the same id
   * must point to a LinearLayout, and the cast in bind follows this layout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView percentRaw;

  @NonNull
  public final TextView percentText;

  /**
   * progressBar and progressSpinner share the ProgressBar type and are told apart only by their
   * ids, progress_bar and progress_spinner.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final TextView tvMessage;

  private FragmentPleaseWaitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull TextView percentRaw,
      @NonNull TextView percentText, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressLayout, @NonNull ProgressBar progressSpinner,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.percentRaw = percentRaw;
    this.percentText = percentText;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressSpinner = progressSpinner;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPleaseWaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPleaseWaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back; addView attaches it
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_please_wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPleaseWaitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check breaks out here, skipping the constructor call and reaching the throw with
    // id naming the view that was missing.
    missingId: {
      // Each step sets id before its lookup. For example, if percent_text is missing, the break
      // happens right after id became R.id.percent_text, when main_layout and percent_raw have
      // already been found.
      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.percent_raw;
      TextView percentRaw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentRaw == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after all seven lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new FragmentPleaseWaitDialogBinding((RelativeLayout) rootView, mainLayout, percentRaw,
          percentText, progressBar, progressLayout, progressSpinner, tvMessage);
    }
    // getResourceName resolves the stored int id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
