/*
 * Binds the fragment_account_viewpager layout, whose ConstraintLayout root is exposed both through
 * getRoot and as the relativeLayout field. bind looks up nav_button, pager and status_bar_spacer.
 * It builds the binding only if all three are found; otherwise it throws with the missing ID's
 * resource name.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.NoSwipeViewPager;


public final class FragmentAccountViewpagerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navButton;

  @NonNull
  public final NoSwipeViewPager pager;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final Space statusBarSpacer;

  /**
   * rootView and relativeLayout receive the same object from bind.
   */
  private FragmentAccountViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navButton, @NonNull NoSwipeViewPager pager,
      @NonNull ConstraintLayout relativeLayout, @NonNull Space statusBarSpacer) {
    this.rootView = rootView;
    this.navButton = navButton;
    this.pager = pager;
    this.relativeLayout = relativeLayout;
    this.statusBarSpacer = statusBarSpacer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters; attaching happens below, so the returned
    // view is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_account_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nav_button;
      ImageView navButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navButton == null) {
        break missingId;
      }

      id = R.id.pager;
      NoSwipeViewPager pager = (NoSwipeViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // relativeLayout is the root itself, taken by a cast rather than a lookup, and id is left
      // unchanged. A later failure still reports the ID set just before that lookup.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.status_bar_spacer;
      Space statusBarSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        break missingId;
      }

      return new FragmentAccountViewpagerBinding((ConstraintLayout) rootView, navButton, pager,
          relativeLayout, statusBarSpacer);
    }
    // If status_bar_spacer is missing, navButton and pager were already found, and id holds
    // R.id.status_bar_spacer, whose name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
