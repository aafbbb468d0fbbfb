/*
 * Gives typed access to the views of the dialog_no_user_data layout through sixteen public final
 * fields: two SwitchCompat toggles with their TextView labels, the title and learn-more texts, a
 * cancel Button, an ok TextView and the ConstraintLayout containers. inflate turns the layout into
 * a view tree and hands its root to bind. bind looks up each child in a fixed order and stops at
 * the first one missing, throwing with that id's resource name. Callers use the fields for the
 * children and getRoot for the whole dialog.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogNoUserDataBinding {
  /**
   * This is the same object as lnNoDataUser; both come from the one cast of the root view in bind.
   */
  private final ConstraintLayout rootView;

  public final TextView communityActivitiesTab;

  public final SwitchCompat communityActivitiesTabToggle;

  /**
   * A Guideline only guides the layout, yet bind still treats it as required and throws if
   * glCenter is absent.
   */
  public final Guideline glCenter;

  public final ConstraintLayout lnCommunityActivitiesTab;

  public final ConstraintLayout lnNoDataUser;

  public final ConstraintLayout lnNoUserDataModeToggle;

  public final TextView noUserDataMode;

  public final SwitchCompat noUserDataModeToggle;

  /**
   * optionalCancel is a Button while optionalOk is only a TextView. Each cast in bind must match
   * the element class in the layout, or binding fails with a ClassCastException.
   */
  public final Button optionalCancel;

  public final TextView optionalOk;

  public final TextView titleLabel;

  public final ConstraintLayout toggleMode;

  public final TextView tvCommunityActivitiesTab;

  public final TextView tvLearnMore;

  public final TextView tvNoDataUser;

  public final TextView tvNoUserDataModeToggle;

  /**
   * Private, so instances come only from bind, which null-checks every looked-up child before
   * calling it.
   */
  private DialogNoUserDataBinding(ConstraintLayout rootView,
      TextView communityActivitiesTab,
      SwitchCompat communityActivitiesTabToggle, Guideline glCenter,
      ConstraintLayout lnCommunityActivitiesTab, ConstraintLayout lnNoDataUser,
      ConstraintLayout lnNoUserDataModeToggle, TextView noUserDataMode,
      SwitchCompat noUserDataModeToggle, Button optionalCancel,
      TextView optionalOk, TextView titleLabel,
      ConstraintLayout toggleMode, TextView tvCommunityActivitiesTab,
      TextView tvLearnMore, TextView tvNoDataUser,
      TextView tvNoUserDataModeToggle) {
    this.rootView = rootView;
    this.communityActivitiesTab = communityActivitiesTab;
    this.communityActivitiesTabToggle = communityActivitiesTabToggle;
    this.glCenter = glCenter;
    this.lnCommunityActivitiesTab = lnCommunityActivitiesTab;
    this.lnNoDataUser = lnNoDataUser;
    this.lnNoUserDataModeToggle = lnNoUserDataModeToggle;
    this.noUserDataMode = noUserDataMode;
    this.noUserDataModeToggle = noUserDataModeToggle;
    this.optionalCancel = optionalCancel;
    this.optionalOk = optionalOk;
    this.titleLabel = titleLabel;
    this.toggleMode = toggleMode;
    this.tvCommunityActivitiesTab = tvCommunityActivitiesTab;
    this.tvLearnMore = tvLearnMore;
    this.tvNoDataUser = tvNoDataUser;
    this.tvNoUserDataModeToggle = tvNoUserDataModeToggle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogNoUserDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNoUserDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // For example, with a FrameLayout parent and attachToParent true, the root gets FrameLayout
    // layout params, is added once by addView, and bind still receives the dialog's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_no_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order, so when several are missing the error names the earliest.
   * For example, if both noUserDataModeToggle and tv_learn_more are absent, the message names
   * noUserDataModeToggle.
   */
  public static DialogNoUserDataBinding bind(View rootView) {
    // Breaking out of missingId reports the id of the child view that was not found.
    int id;
    missingId: {
      id = R.id.community_activities_tab;
      TextView communityActivitiesTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (communityActivitiesTab == null) {
        break missingId;
      }

      id = R.id.community_activities_tab_toggle;
      SwitchCompat communityActivitiesTabToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (communityActivitiesTabToggle == null) {
        break missingId;
      }

      id = R.id.glCenter;
      Guideline glCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.lnCommunityActivitiesTab;
      ConstraintLayout lnCommunityActivitiesTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnCommunityActivitiesTab == null) {
        break missingId;
      }

      // The root is the lnNoDataUser container, so it is cast instead of looked up and has no null
      // check. It must be a ConstraintLayout.
      ConstraintLayout lnNoDataUser = (ConstraintLayout) rootView;

      id = R.id.lnNoUserDataModeToggle;
      ConstraintLayout lnNoUserDataModeToggle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnNoUserDataModeToggle == null) {
        break missingId;
      }

      id = R.id.noUserDataMode;
      TextView noUserDataMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noUserDataMode == null) {
        break missingId;
      }

      id = R.id.noUserDataModeToggle;
      SwitchCompat noUserDataModeToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (noUserDataModeToggle == null) {
        break missingId;
      }

      id = R.id.optionalCancel;
      Button optionalCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (optionalCancel == null) {
        break missingId;
      }

      id = R.id.optionalOk;
      TextView optionalOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionalOk == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toggleMode;
      ConstraintLayout toggleMode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toggleMode == null) {
        break missingId;
      }

      id = R.id.tv_CommunityActivitiesTab;
      TextView tvCommunityActivitiesTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityActivitiesTab == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_no_data_user;
      TextView tvNoDataUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataUser == null) {
        break missingId;
      }

      id = R.id.tv_noUserDataModeToggle;
      TextView tvNoUserDataModeToggle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoUserDataModeToggle == null) {
        break missingId;
      }

      return new DialogNoUserDataBinding((ConstraintLayout) rootView, communityActivitiesTab,
          communityActivitiesTabToggle, glCenter, lnCommunityActivitiesTab, lnNoDataUser,
          lnNoUserDataModeToggle, noUserDataMode, noUserDataModeToggle, optionalCancel, optionalOk,
          titleLabel, toggleMode, tvCommunityActivitiesTab, tvLearnMore, tvNoDataUser,
          tvNoUserDataModeToggle);
    }
    // Reached only through a break, with id still holding the lookup that failed, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
