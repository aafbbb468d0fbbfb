/*
 * Holds typed references to the views of the test layout, whose root is a TabHost that is also
 * exposed as tabhost. bind requires only one child, the TabWidget under the platform's own tabs
 * id.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class TestBinding {
  @NonNull
  private final TabHost rootView;

  /**
   * Same object as rootView, filled by casting the root.
   */
  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  @SuppressWarnings("deprecation")
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    int layout = R.layout.test;
    View rootView = inflater.inflate(layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return TestBinding.bind(rootView);
  }

  @NonNull
  public TabHost getRootView() {
    return rootView;
  }

  private TestBinding(@NonNull TabHost rootView, @NonNull TabHost tabhost,
      @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a TabHost throws ClassCastException before the tabs
    // lookup.
    TabHost tabhost = (TabHost) rootView;

    // The id comes from android.R rather than the app's R, so the error message shows the
    // framework name android:id/tabs.
    int id = android.R.id.tabs;
    TabWidget tabs = (TabWidget) ViewBindings.findChildViewById(rootView, id);
    // With a single required child, no labeled block is needed; the check throws directly.
    if (tabs == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TestBinding((TabHost) rootView, tabhost, tabs);
  }
}
