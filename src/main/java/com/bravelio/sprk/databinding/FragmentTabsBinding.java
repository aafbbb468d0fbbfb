/*
 * Binds the fragment_tabs layout, whose RelativeLayout root holds a TabLayout, a ViewPager and an
 * ImageView, to typed fields. inflate hands the inflated root to bind, which casts the root, looks
 * up the three children by ID and builds the instance; any child missing ends in a
 * NullPointerException naming its ID.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravelio.sprk.R;


public final class FragmentTabsBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the RelativeLayout root itself, the same object as rootView.
     */
    @NonNull
    public final RelativeLayout linearLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView tabScannerImage;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind gets the layout's own root; attachToParent true
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    private FragmentTabsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout linearLayout, @NonNull TabLayout tabLayout,
            @NonNull ImageView tabScannerImage, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.tabScannerImage = tabScannerImage;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentTabsBinding bind(@NonNull View rootView) {
        // A missing required view ends in an exception naming its ID.
        int id;
        missingId: {
            // The root cast comes first here, so a root that is not a RelativeLayout fails with
            // ClassCastException before any child lookup.
            RelativeLayout linearLayout = (RelativeLayout) rootView;

            // Children are checked in the order tab_layout, tab_scanner_image, view_pager; id
            // keeps the one that failed, so a tree missing both of the last two reports
            // tab_scanner_image.
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_scanner_image;
            ImageView tabScannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabScannerImage == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentTabsBinding((RelativeLayout) rootView, linearLayout, tabLayout, tabScannerImage, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
