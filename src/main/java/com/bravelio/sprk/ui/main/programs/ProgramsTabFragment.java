/*
 * Builds a two-tab programs screen whose chosen tab is kept in TabViewModel.selectedTab.
 * onCreateView checks that every required child view exists, sets the toolbar title and wraps the
 * two tab buttons in a VerifyAgeBinding. onViewCreated then sets up the TabHost, wires both
 * buttons to onTabButtonClicked and adds the first child fragment, choosing it from the arguments
 * or the stored selection. onTabButtonClicked keeps the stored selection, the TabHost's current
 * tab, the buttons' selected state and the child fragment in step. tabBinding, tabHost and the
 * view model are the state these methods share.
 */
package com.bravelio.sprk.ui.main.programs;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.main.MainActivity;

import unnamed.VerifyAgeBinding;
import unnamed.TaskDispatcher;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyValue;
import unnamed.TabViewModel;
import unnamed.ProgramCategory;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentTransaction;
import com.bravelio.sprk.model.SelectedTab;

/**
 * Hosts two tabs, the user's programs and the Bravelio programs. Each tab's content is a child
 * fragment placed in the tab content frame.
 */
public final class ProgramsTabFragment extends Fragment {
    /**
     * Set only in onCreateView, after every required view has been found; each use checks it for
     * null.
     */
    public VerifyAgeBinding tabBinding;
    /**
     * Source of the TabViewModel whose selectedTab records the chosen tab; every read goes through
     * getValue().
     */
    public final LazyValue tabViewModel$delegate;
    /**
     * Assigned in onViewCreated; a tab click before that throws
     * UninitializedPropertyAccessException.
     */
    public TabHost tabHost;

    public ProgramsTabFragment() {
        // Built in the constructor so the delegate exists before any lifecycle method reads the
        // view model.
        TaskDispatcher initializer = new TaskDispatcher(this, (byte) 8);
        this.tabViewModel$delegate = new LazyValue(initializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView titleView;
        Activity activity = getActivity();
        // With no host activity or no toolbar title view, the title is not set.
        if (activity == null || (titleView = (TextView) activity.findViewById(R.id.main_toolbar_title)) == null) {
            titleView = null;
        }
        if (titleView != null) {
            titleView.setText(getResources().getText(R.string.programs));
        }
        View inflate = inflater.inflate(R.layout.fragment_programs, container, false);
        // i always holds the id being checked, so a failed lookup names exactly that view in the
        // error below; for example, a missing Bravelio button leaves i at
        // R.id.bravelio_programs_tab_button.
        int i = R.id.my_programs_tab;
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.my_programs_tab_button;
            Button button = (Button) ViewBindings.findChildViewById(inflate, i);
            if (button != null) {
                // The layout's root must itself be the TabHost, or this cast throws
                // ClassCastException; that root becomes the fragment's view.
                TabHost tabHost2 = (TabHost) inflate;
                i = R.id.bravelio_programs_tab;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.bravelio_programs_tab_button;
                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, i);
                    if (button2 != null) {
                        i = android.R.id.tabcontent;
                        if (((FrameLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = android.R.id.tabs;
                            if (((TabWidget) ViewBindings.findChildViewById(inflate, i)) != null) {
                                // The binding keeps the my-programs button as secondView and the
                                // Bravelio button as thirdView. The click handlers and selection
                                // code below rely on this order.
                                tabBinding = new VerifyAgeBinding(tabHost2, button, button2, (byte) 3);
                                return tabHost2;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; it throws a NullPointerException whose message
        // carries the missing view's resource name, so the return below never runs.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Throws ClassCastException if the host is an activity other than MainActivity; a null
        // activity is tolerated.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.setCurrentTab(SelectedTab.PROGRAMS);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // setup() runs once here, before either tab button can lead to setCurrentTab; nav_tab_host
        // must exist in the view.
        this.tabHost = (TabHost) view.findViewById(R.id.nav_tab_host);
        this.tabHost.setup();
        VerifyAgeBinding verifyAgeBinding = this.tabBinding;
        if (verifyAgeBinding != null) {
            ((Button) verifyAgeBinding.secondView).setOnClickListener(this::onTabButtonClicked);
        }
        VerifyAgeBinding verifyAgeBinding2 = this.tabBinding;
        if (verifyAgeBinding2 != null) {
            ((Button) verifyAgeBinding2.thirdView).setOnClickListener(this::onTabButtonClicked);
        }
        BaseBundle bundle = getArguments();
        // With no arguments, a missing key reads as false.
        boolean startMyPrograms = bundle != null ? bundle.getBoolean("START_MY_PROGRAMS", false) : false;
        BaseBundle bundle2 = getArguments();
        boolean startBravelio = bundle2 != null ? bundle2.getBoolean("START_BRAVELIO", false) : false;
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // START_MY_PROGRAMS wins when both flags are true. The flags overwrite the stored
        // selection before it is read below; with neither flag set, the view model keeps whatever
        // it already held.
        if (startMyPrograms) {
            ((TabViewModel) this.tabViewModel$delegate.getValue()).selectedTab = ProgramCategory.PROGRAMS;
        } else if (startBravelio) {
            ((TabViewModel) this.tabViewModel$delegate.getValue()).selectedTab = ProgramCategory.BRAVELIO_PROGRAMS;
        }
        // The branch reads the stored selection rather than the flags, so a remembered tab is
        // shown again when no flag is set.
        int ordinal = ((TabViewModel) this.tabViewModel$delegate.getValue()).selectedTab.ordinal();
        VerifyAgeBinding verifyAgeBinding3 = this.tabBinding;
        // Ordinal 5 selects the Bravelio programs tab; every other value shows the user's programs.
        if (ordinal != 5) {
            if (verifyAgeBinding3 != null) {
                ((Button) verifyAgeBinding3.secondView).setSelected(true);
            }
            // The tag lookup stops a second copy being added when the child fragment manager has
            // already restored the child, as after a configuration change.
            if (getChildFragmentManager().findFragmentByTag("my-programs-tag") == null) {
                FragmentManager fragmentManager2 = getChildFragmentManager();
                FragmentTransaction beginTransaction2 = fragmentManager2.beginTransaction();
                // Added by class with null arguments, under the same tag that the replace in
                // onTabButtonClicked uses.
                beginTransaction2.add(android.R.id.tabcontent, ProgramsMineFragment.class, null, "my-programs-tag");
                beginTransaction2.commit();
            }
        } else {
            if (verifyAgeBinding3 != null) {
                ((Button) verifyAgeBinding3.thirdView).setSelected(true);
            }
            if (getChildFragmentManager().findFragmentByTag("bravelio-programs-tag") == null) {
                FragmentManager fragmentManager3 = getChildFragmentManager();
                FragmentTransaction beginTransaction3 = fragmentManager3.beginTransaction();
                beginTransaction3.add(android.R.id.tabcontent, BravelioProgramFragment.class, null, "bravelio-programs-tag");
                beginTransaction3.commit();
            }
        }
        beginTransaction.commit();
    }

    /**
     * Click handler for both tab buttons. Both buttons are deselected first, and then only the
     * branch matching the clicked id reselects its own button, so one stays selected. A view with
     * any other id leaves both deselected and changes nothing else.
     */
    public final void onTabButtonClicked(View view) {
        VerifyAgeBinding verifyAgeBinding = this.tabBinding;
        if (verifyAgeBinding != null) {
            ((Button) verifyAgeBinding.secondView).setSelected(false);
        }
        VerifyAgeBinding verifyAgeBinding2 = this.tabBinding;
        if (verifyAgeBinding2 != null) {
            ((Button) verifyAgeBinding2.thirdView).setSelected(false);
        }
        int id = view.getId();
        if (id == R.id.my_programs_tab_button) {
            ((TabViewModel) this.tabViewModel$delegate.getValue()).selectedTab = ProgramCategory.PROGRAMS;
            TabHost tabHost2 = this.tabHost;
            if (tabHost2 == null) {
                // throwUninitializedPropertyAccessException throws, so the throw null after it
                // never runs.
                Intrinsics.throwUninitializedPropertyAccessException("tabHost");
                throw null;
            }
            // Tab index 0 is my programs and index 1 is Bravelio programs, matching the button that
            // was clicked.
            tabHost2.setCurrentTab(0);
            VerifyAgeBinding verifyAgeBinding3 = this.tabBinding;
            if (verifyAgeBinding3 != null) {
                ((Button) verifyAgeBinding3.secondView).setSelected(true);
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            // replace always puts a new ProgramsMineFragment in the frame, even when this tab is
            // already showing, so the old instance is removed.
            beginTransaction.replace(android.R.id.tabcontent, new ProgramsMineFragment(), "my-programs-tag");
            beginTransaction.commit();
        } else if (id == R.id.bravelio_programs_tab_button) {
            ((TabViewModel) this.tabViewModel$delegate.getValue()).selectedTab = ProgramCategory.BRAVELIO_PROGRAMS;
            TabHost tabHost3 = this.tabHost;
            if (tabHost3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabHost");
                throw null;
            }
            tabHost3.setCurrentTab(1);
            VerifyAgeBinding verifyAgeBinding4 = this.tabBinding;
            if (verifyAgeBinding4 != null) {
                ((Button) verifyAgeBinding4.thirdView).setSelected(true);
            }
            FragmentManager fragmentManager2 = getChildFragmentManager();
            FragmentTransaction beginTransaction2 = fragmentManager2.beginTransaction();
            // As in the other branch, a new BravelioProgramFragment replaces whatever child the
            // frame holds.
            beginTransaction2.replace(android.R.id.tabcontent, new BravelioProgramFragment(), "bravelio-programs-tag");
            beginTransaction2.commit();
        }
    }
}
