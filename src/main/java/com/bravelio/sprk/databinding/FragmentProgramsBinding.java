/*
 * Holds typed references to the programs layout, whose root is a TabHost containing two
 * LinearLayout containers, each with a Button. bind looks up six views in order and constructs the
 * binding only when all are present. navTabHost is the root itself, so it and rootView are one
 * object. The last two lookups use the framework IDs android.R.id.tabcontent and
 * android.R.id.tabs, which TabHost.setup needs to find its content frame and its tab strip.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * A view binding class for the fragment_programs.xml layout file.
 */
public final class FragmentProgramsBinding {
  /**
   * The same object as navTabHost, because both come from casting the root.
   */
  @NonNull
  private final TabHost rootView;

  @NonNull
  public final LinearLayout myProgramsTab;

  @NonNull
  public final Button myProgramsTabButton;

  @NonNull
  public final TabHost navTabHost;

  @NonNull
  public final LinearLayout bravelioProgramsTab;

  @NonNull
  public final Button bravelioProgramsTabButton;

  /**
   * Found under the framework ID android.R.id.tabcontent rather than an app ID.
   */
  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Found under the framework ID android.R.id.tabs, the strip that TabHost uses for its tab
   * indicators.
   */
  @NonNull
  public final TabWidget tabs;

  private FragmentProgramsBinding(@NonNull TabHost rootView,
      @NonNull LinearLayout myProgramsTab, @NonNull Button myProgramsTabButton,
      @NonNull TabHost navTabHost, @NonNull LinearLayout bravelioProgramsTab,
      @NonNull Button bravelioProgramsTabButton, @NonNull FrameLayout tabcontent,
      @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.myProgramsTab = myProgramsTab;
    this.myProgramsTabButton = myProgramsTabButton;
    this.navTabHost = navTabHost;
    this.bravelioProgramsTab = bravelioProgramsTab;
    this.bravelioProgramsTabButton = bravelioProgramsTabButton;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
  }

  @NonNull
  public TabHost getRoot() {
    return rootView;
  }

  /**
   * Inflates FragmentProgramsBinding from the given LayoutInflater.
   */
  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentProgramsBinding from the given LayoutInflater and attaches it to the
   * given parent view if attachToParent is set to true.
   */
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view into an instance of FragmentProgramsBinding.
   */
  @NonNull
  public static FragmentProgramsBinding bind(@NonNull View root) {
      // Holds the ID being looked up, so the error path names the first view not found.
      int id;
      // Each lookup is nested inside the previous null check. The first null drops out of the
      // block to the throw.
      missingId:
      {
          id = R.id.my_programs_tab;
          LinearLayout myProgramsTab = (LinearLayout) ViewBindings.findChildViewById(root, id);
          if (myProgramsTab != null) {
              id = R.id.my_programs_tab_button;
              Button myProgramsTabButton = (Button) ViewBindings.findChildViewById(root, id);
              if (myProgramsTabButton != null) {
                  // The root is cast to TabHost without a lookup, which throws ClassCastException
                  // for any other root class. id keeps R.id.my_programs_tab_button here.
                  TabHost navTabHost = (TabHost) root;
                  id = R.id.bravelio_programs_tab;
                  LinearLayout bravelioProgramsTab = (LinearLayout) ViewBindings.findChildViewById(root, id);
                  if (bravelioProgramsTab != null) {
                      id = R.id.bravelio_programs_tab_button;
                      Button bravelioProgramsTabButton = (Button) ViewBindings.findChildViewById(root, id);
                      if (bravelioProgramsTabButton != null) {
                          // id is set even though the call below passes the constant directly, so
                          // a missing frame is still reported by its framework resource name.
                          id = android.R.id.tabcontent;
                          FrameLayout tabcontent = (FrameLayout) ViewBindings.findChildViewById(root, android.R.id.tabcontent);
                          if (tabcontent != null) {
                              id = android.R.id.tabs;
                              TabWidget tabs = (TabWidget) ViewBindings.findChildViewById(root, android.R.id.tabs);
                              if (tabs != null) {
                                  // Reached only after all six lookups succeeded. root is cast to
                                  // TabHost again for rootView.
                                  return new FragmentProgramsBinding((TabHost) root, myProgramsTab, myProgramsTabButton,
                                      navTabHost, bravelioProgramsTab, bravelioProgramsTabButton, tabcontent, tabs);
                              }
                          }
                      }
                  }
              }
          }
      }
    // For example, a missing tab strip leaves id as android.R.id.tabs, and getResourceName returns
    // android:id/tabs for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
