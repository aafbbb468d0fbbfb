/*
 * Binds the fragment_activities layout, whose root is a TabHost also stored as navTabHost. bind
 * collects four LinearLayout tabs, each passed with an AppCompatButton. It also collects the
 * TabWidget and FrameLayout that carry the platform IDs android.R.id.tabs and
 * android.R.id.tabcontent. Every lookup must succeed before the private constructor runs;
 * otherwise the first missing ID is reported in a NullPointerException. The binding calls no
 * TabHost methods itself; it only holds references.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentActivitiesBinding {
  /**
   * Typed as TabHost, so getRoot gives callers the tab host without a cast.
   */
  @NonNull
  private final TabHost rootView;

  @NonNull
  public final LinearLayout communityActivitiesTab;

  @NonNull
  public final AppCompatButton communityActivitiesTabButton;

  @NonNull
  public final LinearLayout csfActivitiesTab;

  @NonNull
  public final AppCompatButton csfActivitiesTabButton;

  @NonNull
  public final TabHost navTabHost;

  @NonNull
  public final LinearLayout bravelioActivitiesTab;

  @NonNull
  public final AppCompatButton bravelioActivitiesTabButton;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final LinearLayout workbookActivitiesTab;

  @NonNull
  public final AppCompatButton workbookActivitiesTabButton;

  /**
   * Twelve references arrive here, with the root counted twice, as rootView and as navTabHost.
   */
  private FragmentActivitiesBinding(@NonNull TabHost rootView,
      @NonNull LinearLayout communityActivitiesTab,
      @NonNull AppCompatButton communityActivitiesTabButton,
      @NonNull LinearLayout csfActivitiesTab,
      @NonNull AppCompatButton csfActivitiesTabButton, @NonNull TabHost navTabHost,
      @NonNull LinearLayout bravelioActivitiesTab,
      @NonNull AppCompatButton bravelioActivitiesTabButton, @NonNull FrameLayout tabcontent,
      @NonNull TabWidget tabs, @NonNull LinearLayout workbookActivitiesTab,
      @NonNull AppCompatButton workbookActivitiesTabButton) {
    this.rootView = rootView;
    this.communityActivitiesTab = communityActivitiesTab;
    this.communityActivitiesTabButton = communityActivitiesTabButton;
    this.csfActivitiesTab = csfActivitiesTab;
    this.csfActivitiesTabButton = csfActivitiesTabButton;
    this.navTabHost = navTabHost;
    this.bravelioActivitiesTab = bravelioActivitiesTab;
    this.bravelioActivitiesTabButton = bravelioActivitiesTabButton;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.workbookActivitiesTab = workbookActivitiesTab;
    this.workbookActivitiesTabButton = workbookActivitiesTabButton;
  }

  @NonNull
  public TabHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated TabHost itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_activities, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.community_activities_tab;
      LinearLayout communityActivitiesTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (communityActivitiesTab == null) {
        break missingId;
      }

      id = R.id.community_activities_tab_button;
      AppCompatButton communityActivitiesTabButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (communityActivitiesTabButton == null) {
        break missingId;
      }

      id = R.id.csf_activities_tab;
      LinearLayout csfActivitiesTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (csfActivitiesTab == null) {
        break missingId;
      }

      id = R.id.csf_activities_tab_button;
      AppCompatButton csfActivitiesTabButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (csfActivitiesTabButton == null) {
        break missingId;
      }

      // navTabHost is the root itself, cast rather than looked up. Because this cast sits between
      // lookups, a root that is not a TabHost fails here only after the four community and csf
      // lookups have succeeded.
      TabHost navTabHost = (TabHost) rootView;

      id = R.id.bravelio_activities_tab;
      LinearLayout bravelioActivitiesTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bravelioActivitiesTab == null) {
        break missingId;
      }

      id = R.id.bravelio_activities_tab_button;
      AppCompatButton bravelioActivitiesTabButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (bravelioActivitiesTabButton == null) {
        break missingId;
      }

      // These two use platform IDs rather than app IDs because TabHost finds its TabWidget and
      // content FrameLayout by android.R.id.tabs and android.R.id.tabcontent. A missing one is
      // reported under the android package name.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = (TabWidget) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.workbook_activities_tab;
      LinearLayout workbookActivitiesTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (workbookActivitiesTab == null) {
        break missingId;
      }

      id = R.id.workbook_activities_tab_button;
      AppCompatButton workbookActivitiesTabButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (workbookActivitiesTabButton == null) {
        break missingId;
      }

      // Each tab LinearLayout is passed right before its button, matching the constructor.
      // Swapping two LinearLayouts or two buttons would still compile but would bind the wrong
      // tab.
      return new FragmentActivitiesBinding((TabHost) rootView, communityActivitiesTab,
          communityActivitiesTabButton, csfActivitiesTab, csfActivitiesTabButton, navTabHost,
          bravelioActivitiesTab, bravelioActivitiesTabButton, tabcontent, tabs, workbookActivitiesTab,
          workbookActivitiesTabButton);
    }
    // Lookups run in a fixed order: community, csf, bravelio, the two platform IDs, then workbook.
    // So if both workbook views and tabs are missing, only tabs is named, because the search stops
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
