/*
 * Runs a tab bar of four buttons, each of which puts one child fragment into tabcontent and
 * records the choice as a ProgramCategory mode in a ModeViewModel. onCreateView inflates and
 * checks the layout, onViewCreated wires the buttons and adds the fragment for the current mode,
 * and each onResume sets which tab buttons are visible and which tab is shown from flags on the
 * host activity. selectTab is the one path for a user's switch: it updates the mode, the TabHost
 * index, the button highlight and selectedTabIndex together, then replaces the content fragment.
 * selectedTabIndex and autoTabStarted carry state across resumes while the host's pendingRefresh
 * flag is set.
 */
package com.bravelio.sprk.ui.main.activities;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.main.MainActivity;

import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.ModeViewModel;
import unnamed.ProgramCategory;
import com.bravelio.sprk.databinding.FragmentActivitiesBinding;
import unnamed.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentTransaction;
import com.bravelio.sprk.model.SelectedTab;

/**
 * Hosts the four activity tabs: workbook, Bravelio, community and CSF. Each shows one child fragment
 * in tabcontent, tagged f8, s7, n7 and c7.
 */
public final class ActivitiesTabFragment extends Fragment {

    /**
     * Set in onViewCreated; selectTab throws UninitializedPropertyAccessException if it is still
     * null.
     */
    public TabHost tabHost;
    /**
     * This holds 0 to 3 in the same order as the TabHost indices: 0 workbook, 1 Bravelio, 2
     * community, 3 CSF.
     */
    public byte selectedTabIndex;
    /**
     * True from the first resume that sees pendingRefresh set until the first later resume that
     * does not; restoreSelectedTab uses it to switch tabs once on entering and once on leaving
     * that state.
     */
    public boolean autoTabStarted;
    /**
     * Null until onCreateView binds the layout, so every use is guarded by a null check.
     */
    public FragmentActivitiesBinding tabViews;
    /**
     * getViewModel casts the value held here to ModeViewModel; the mode stored there picks the tab
     * in onViewCreated.
     */
    public final LazyValue viewModelLazy = new LazyValue(new LazyInitializer(this, (byte)5));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is set on the activity's toolbar only when both the activity and a view with
        // that id exist; otherwise the step is skipped.
        Activity activity = getActivity();
        TextView carbTextView;
        carbTextView=null;
        if (activity!=null){
            carbTextView=activity.findViewById(R.id.main_toolbar_title);
        }
        if(carbTextView!=null) {
            carbTextView.setText(getResources().getText(R.string.activities));
        }
        View rootView = inflater.inflate(R.layout.fragment_activities, container, false);
        // Bind the tab views; the id of the first missing view is reported below
        int missingId = R.id.community_activities_tab;
        LinearLayout communityTab = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.community_activities_tab);
        if (communityTab != null) {
            // missingId always holds the id about to be checked, so if, say, the community tab
            // exists but its button does not, the error names community_activities_tab_button.
            missingId = R.id.community_activities_tab_button;
            AppCompatButton communityTabButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.community_activities_tab_button);
            if (communityTabButton != null) {
                missingId = R.id.csf_activities_tab;
                if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.csf_activities_tab) != null) {
                    missingId = R.id.csf_activities_tab_button;
                    AppCompatButton csfTabButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.csf_activities_tab_button);
                    if (csfTabButton != null) {
                        // The root itself is cast to TabHost, so the layout's root must be a
                        // TabHost or this line throws ClassCastException.
                        TabHost host = (TabHost) rootView;
                        missingId = R.id.bravelio_activities_tab;
                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bravelio_activities_tab) != null) {
                            missingId = R.id.bravelio_activities_tab_button;
                            AppCompatButton bravelioTabButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.bravelio_activities_tab_button);
                            if (bravelioTabButton != null) {
                                missingId = android.R.id.tabcontent;
                                // TabHost.setup in onViewCreated needs both the tabcontent
                                // FrameLayout and the tabs TabWidget, which is why their presence
                                // is checked here.
                                if ((FrameLayout) ViewBindings.findChildViewById(rootView, android.R.id.tabcontent) != null) {
                                    missingId = android.R.id.tabs;
                                    if ((TabWidget) ViewBindings.findChildViewById(rootView, android.R.id.tabs) != null) {
                                        missingId = R.id.workbook_activities_tab;
                                        LinearLayout workbookTab = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.workbook_activities_tab);
                                        if (workbookTab != null) {
                                            missingId = R.id.workbook_activities_tab_button;
                                            AppCompatButton workbookTabButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.workbook_activities_tab_button);
                                            if (workbookTabButton != null) {
                                                // Reached only when every checked view exists; the
                                                // root is returned as the fragment's view.
                                                tabViews = FragmentActivitiesBinding.bind(rootView);
                                                return host;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Intrinsics.throwJavaNpe throws a NullPointerException carrying this message, so the
        // return below is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onResume() {
        // The order matters: visibility is set first so that restoreSelectedTab can then hide the
        // workbook tab when a refresh is pending, which updateTabBarVisibility never touches.
        super.onResume();
        updateTabBarVisibility();
        restoreSelectedTab();

        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            // Tells the host that the activities section is now the one on screen.
            mainActivity.setCurrentTab(SelectedTab.ACTIVITIES);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // findViewById also matches the view itself, so this finds the root TabHost if it carries
        // this id.
        this.tabHost = (TabHost) view.findViewById(R.id.nav_tab_host);
        // setup must run before the TabHost is used; it looks up the TabWidget and tabcontent
        // checked in onCreateView.
        this.tabHost.setup();
        // All four buttons share selectTab, which tells them apart by view id.
        if (this.tabViews != null) this.tabViews.workbookActivitiesTabButton.setOnClickListener(this::selectTab);
        if (this.tabViews != null) this.tabViews.bravelioActivitiesTabButton.setOnClickListener(this::selectTab);
        if (this.tabViews != null) this.tabViews.communityActivitiesTabButton.setOnClickListener(this::selectTab);
        if (this.tabViews != null) this.tabViews.csfActivitiesTabButton.setOnClickListener(this::selectTab);
        BaseBundle workbookArguments = getArguments();
        // A missing arguments bundle counts as false for both flags.
        boolean startWorkbook = workbookArguments != null ? workbookArguments.getBoolean("START_WORKBOOK", false) : false;
        BaseBundle bravelioArguments = getArguments();
        boolean startBravelio = bravelioArguments != null ? bravelioArguments.getBoolean("START_BRAVELIO", false) : false;
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transactionT = fragmentManager.beginTransaction();
        FragmentActivity activity = getActivity();
        MainActivity mainActivity;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        // Left null when the host is not a MainActivity, so the workbook check below fails for
        // such hosts.
        Boolean isPendingRefresh;
        if (mainActivity == null) {
            isPendingRefresh = null;
        } else {
            isPendingRefresh = Boolean.valueOf(mainActivity.pendingRefresh);
        }

        // START_WORKBOOK wins only when the host is a MainActivity with pendingRefresh false. With
        // both flags true and pendingRefresh true, the workbook test fails and the Bravelio mode
        // is set instead; with neither flag, the mode stays as stored in the view model.
        if (startWorkbook && Intrinsics.areEqual(isPendingRefresh, Boolean.FALSE)) {
            getViewModel().setMode(ProgramCategory.WORKBOOK);
        } else if (startBravelio) {
            getViewModel().setMode(ProgramCategory.BRAVELIO_ACTIVITIES);
        }

        // Switch statement uses ProgramCategory enum ordinals
        switch (getViewModel().mode.ordinal()) {
            case 1: // Bravelio activities
                if (this.tabViews != null) this.tabViews.bravelioActivitiesTabButton.setSelected(true);

                // The add is skipped when getChildFragmentManager().D returns non-null for the tag. This keeps a second
                // fragment with the same tag out of the container.
                if (getChildFragmentManager().findFragmentByTag("s7") == null) {
                    // Uses add rather than replace, so on entry the tab content is only ever
                    // filled, never swapped; the tag check guards against duplicates when the
                    // child fragment manager already holds the fragment.
                    FragmentManager fmBravelio = getChildFragmentManager();
                    FragmentTransaction transactionBravelio = fmBravelio.beginTransaction();
                    transactionBravelio.add(android.R.id.tabcontent, ActivitiesBravelioFragment.class, null, "s7");
                    transactionBravelio.commit();
                }
                break;
            case 2: // Community activities
                if (this.tabViews != null) this.tabViews.communityActivitiesTabButton.setSelected(true);
                // Kept in step with the mode so restoreSelectedTab, which runs right after in
                // onResume, restores the same tab.
                this.selectedTabIndex = 2;

                if (getChildFragmentManager().findFragmentByTag("n7") == null) {
                    FragmentManager fmCommunity = getChildFragmentManager();
                    FragmentTransaction transactionCommunity = fmCommunity.beginTransaction();
                    transactionCommunity.add(android.R.id.tabcontent, ActivitiesCommunityFragment.class, null, "n7");
                    transactionCommunity.commit();
                }
                break;
            case 3: // CSF activities
                if (this.tabViews != null) this.tabViews.csfActivitiesTabButton.setSelected(true);
                this.selectedTabIndex = 3;

                if (getChildFragmentManager().findFragmentByTag("c7") == null) {
                    FragmentManager fmCsf = getChildFragmentManager();
                    FragmentTransaction transactionCsf = fmCsf.beginTransaction();
                    transactionCsf.add(android.R.id.tabcontent, ActivitiesCSFFragment.class, null, "c7");
                    transactionCsf.commit();
                }
                break;
            // Every ordinal not matched above, including 0, falls here and shows the workbook
            // fragment.
            default: // Workbook
                if (this.tabViews != null) this.tabViews.workbookActivitiesTabButton.setSelected(true);

                if (getChildFragmentManager().findFragmentByTag("f8") == null) {
                    FragmentManager fmWorkbook = getChildFragmentManager();
                    FragmentTransaction transactionWorkbook = fmWorkbook.beginTransaction();
                    transactionWorkbook.add(android.R.id.tabcontent, ActivitiesWorkbookFragment.class, null, "f8");
                    transactionWorkbook.commit();
                }
                break;
        }
        // Commits the transaction opened at the start of this method; each case above commits its
        // own add separately.
        transactionT.commit();
    }

    /**
     * Every read and write of the mode in this class goes through this getter.
     */
    public final ModeViewModel getViewModel() {
        return (ModeViewModel) this.viewModelLazy.getValue();
    }

    public final void updateTabBarVisibility() {
        // With no activity or one that is not a BaseActivity, the community tab keeps whatever
        // visibility it already has.
        if (getActivity() == null || !(getActivity() instanceof BaseActivity)) {
            // Activity is null or not the correct type, do nothing
            return;
        }

        BaseActivity baseActivity = (BaseActivity) getActivity();

        // Shown exactly when the host enables it; the MainActivity check below can then hide it
        // again.
        if (baseActivity.communityTabEnabled) {
            if (this.tabViews != null) this.tabViews.communityActivitiesTab.setVisibility(View.VISIBLE);
        } else {
             if (this.tabViews != null) this.tabViews.communityActivitiesTab.setVisibility(View.GONE);
        }

        FragmentActivity activity = getActivity();
        if (!(activity instanceof MainActivity)) {
            return; // Not MainActivity, do nothing further
        }

        MainActivity mainActivity = (MainActivity) activity;

        // Overrides the step above: with communityTabEnabled and isDriveVisible both true, the
        // community tab ends up GONE.
        if (mainActivity.isDriveVisible) {
            if (this.tabViews != null) this.tabViews.communityActivitiesTab.setVisibility(View.GONE);
        }
    }

    public final void restoreSelectedTab() {
        if (getActivity() == null || !(getActivity() instanceof BaseActivity)) {
             return;
        }

        // A BaseActivity that is not a MainActivity gives a null pendingRefresh, which takes the
        // else branch below.
        FragmentActivity hostActivity = getActivity();
        MainActivity mainActivity = (hostActivity instanceof MainActivity) ? (MainActivity) hostActivity : null;
        Boolean pendingRefresh = mainActivity != null ? Boolean.valueOf(mainActivity.pendingRefresh) : null;

        if (Intrinsics.areEqual(pendingRefresh, Boolean.TRUE)) {
            // autoTabStarted makes the Bravelio default apply only on the first pass of a refresh,
            // and only in place of the hidden workbook tab: a tab the user picked before the workbooks
            // came stays. Later resumes keep whatever index the user picked since then.
            if (!this.autoTabStarted) {
                // Moves off index 0 because the workbook tab is hidden below; any other index the
                // user picked is left as is.
                if (this.selectedTabIndex == 0) {
                    this.selectedTabIndex = 1;
                }
                this.autoTabStarted = true;
            }

            // Hidden on every resume while pendingRefresh is true, not only on the first pass.
            if (this.tabViews != null) this.tabViews.workbookActivitiesTab.setVisibility(View.GONE);

            // An index of 0 at this point matches no branch, so nothing is restored.
            if (this.selectedTabIndex == 1) {
                 if (this.tabViews != null) this.tabViews.bravelioActivitiesTabButton.setSelected(true);
                 // The full selectTab runs only when getChildFragmentManager().D returns null for this tag. Otherwise
                 // only the button highlight is restored.
                 if (getChildFragmentManager().findFragmentByTag("s7") == null) {
                      if(this.tabViews != null) selectTab(this.tabViews.bravelioActivitiesTabButton);
                 }
            } else if (this.selectedTabIndex == 2) {
                 if (this.tabViews != null) this.tabViews.communityActivitiesTabButton.setSelected(true);
                 // Same rule as the Bravelio branch: selectTab, and so a replace, runs only when
                 // no fragment tagged n7 exists.
                 if (getChildFragmentManager().findFragmentByTag("n7") == null) {
                      if(this.tabViews != null) selectTab(this.tabViews.communityActivitiesTabButton);
                 }
            } else if (this.selectedTabIndex == 3) {
                 if (this.tabViews != null) this.tabViews.csfActivitiesTabButton.setSelected(true);
                 // Same rule for the CSF fragment tagged c7.
                 if (getChildFragmentManager().findFragmentByTag("c7") == null) {
                      if(this.tabViews != null) selectTab(this.tabViews.csfActivitiesTabButton);
                 }
            }

        } else {
            // pendingRefresh is not true
            if (this.autoTabStarted) {
                 // Runs once when the refresh ends: the workbook tab comes back and becomes the
                 // selected one, whatever tab was chosen during the refresh.
                 if (this.tabViews != null) this.tabViews.workbookActivitiesTab.setVisibility(View.VISIBLE);

                 if (this.tabViews != null) this.tabViews.workbookActivitiesTabButton.setSelected(true);
                 // selectTab, which also sets selectedTabIndex to 0, is called only when no
                 // workbook fragment is attached; otherwise only the button is highlighted.
                 if (getChildFragmentManager().findFragmentByTag("f8") == null) {
                      if(this.tabViews != null) selectTab(this.tabViews.workbookActivitiesTabButton);
                 }
                // Cleared so later resumes without a refresh leave the user's tab alone.
                this.autoTabStarted = false;
            }
        }
    }

    /**
     * Used both as the buttons' click listener and directly by restoreSelectedTab; the view's id
     * picks the tab.
     */
    public final void selectTab(View tab) {
        if (tabHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabHost");
            throw null;
        }
        // Clearing all four highlights first leaves exactly one selected once a branch below sets
        // its own; a view with none of the four ids leaves all four cleared and changes nothing
        // else.
        if (tabViews != null) tabViews.workbookActivitiesTabButton.setSelected(false);
        if (tabViews != null) tabViews.bravelioActivitiesTabButton.setSelected(false);
        if (tabViews != null) tabViews.communityActivitiesTabButton.setSelected(false);
        if (tabViews != null) tabViews.csfActivitiesTabButton.setSelected(false);

        int tabId = tab.getId();
        if (tabId == R.id.workbook_activities_tab_button) {
            // For example, a click on the workbook button sets mode WORKBOOK, TabHost index 0 and
            // selectedTabIndex 0, then puts a new ActivitiesWorkbookFragment tagged f8 into
            // tabcontent.
            getViewModel().setMode(ProgramCategory.WORKBOOK);
            TabHost tabHostLocal = tabHost;
            if (tabHostLocal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabHost");
                throw null;
            }
            tabHostLocal.setCurrentTab(0);
            if (tabViews != null) tabViews.workbookActivitiesTabButton.setSelected(true);
            selectedTabIndex = 0;

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment is in tabcontent before adding the new one, so a
            // new instance is made on every click, even on the tab already showing.
            transaction.replace(android.R.id.tabcontent, new ActivitiesWorkbookFragment(), "f8");
            transaction.commit();
        } else if (tabId == R.id.bravelio_activities_tab_button) {
            // Bravelio maps to TabHost index 1 and tag s7, matching the order set out in the
            // selectedTabIndex comment.
            getViewModel().setMode(ProgramCategory.BRAVELIO_ACTIVITIES);
            TabHost tabHostLocal = tabHost;
            if (tabHostLocal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabHost");
                throw null;
            }
            tabHostLocal.setCurrentTab(1);
            if (tabViews != null) tabViews.bravelioActivitiesTabButton.setSelected(true);
            selectedTabIndex = 1;

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(android.R.id.tabcontent, new ActivitiesBravelioFragment(), "s7");
            transaction.commit();
        } else if (tabId == R.id.community_activities_tab_button) {
            // Community maps to index 2 and tag n7; restoreSelectedTab uses the same tag to test
            // whether this fragment is already attached.
            getViewModel().setMode(ProgramCategory.COMMUNITY_ACTIVITIES);
            TabHost tabHostLocal = tabHost;
             if (tabHostLocal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabHost");
                throw null;
            }
            tabHostLocal.setCurrentTab(2);
            if (tabViews != null) tabViews.communityActivitiesTabButton.setSelected(true);
            selectedTabIndex = 2;

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(android.R.id.tabcontent, new ActivitiesCommunityFragment(), "n7");
            transaction.commit();
        } else if (tabId == R.id.csf_activities_tab_button) {
            // CSF maps to index 3 and tag c7.
            getViewModel().setMode(ProgramCategory.CSF_ACTIVITIES);
            TabHost tabHostLocal = tabHost;
             if (tabHostLocal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabHost");
                throw null;
            }
            tabHostLocal.setCurrentTab(3);
            if (tabViews != null) tabViews.csfActivitiesTabButton.setSelected(true);
            selectedTabIndex = 3;

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(android.R.id.tabcontent, new ActivitiesCSFFragment(), "c7");
            transaction.commit();
        }
    }

}
