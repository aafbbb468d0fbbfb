package com.bravelio.sprk.ui.main.activities;

import android.app.Activity;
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
import androidx.fragment.app.b;
import androidx.fragment.app.e;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.main.MainActivity;

import unnamed.CommunityActivitiesFragment;
import unnamed.CsfActivitiesFragment;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.ModeViewModel;
import unnamed.ObjectUtils;
import unnamed.ProgramCategory;
import unnamed.BravelioActivitiesFragment;
import unnamed.StringUtils2;
import unnamed.StringUtils3;
import unnamed.DialogTransaction;
import unnamed.TypedFactory;
import unnamed.ActivitiesTabViews;
import unnamed.TabClickListener;
import unnamed.ViewFinder;
import unnamed.WorkbookActivitiesFragment;
import unnamed.BaseActivity;
import unnamed.HostActivity;
import unnamed.MainSection;

/**
 * Hosts the four activity tabs: workbook, Bravelio, community and CSF. Each shows one child fragment
 * in tabcontent, tagged f8, s7, n7 and c7.
 */
public final class ActivitiesTabFragment extends b {

    public TabHost tabHost;
    /**
     * This holds 0 to 3 in the same order as the TabHost indices: 0 workbook, 1 Bravelio, 2
     * community, 3 CSF.
     */
    public byte selectedTabIndex;
    /**
     * This is true only between an automatic switch caused by pendingRefresh and the resume that
     * undoes it.
     */
    public boolean autoTabStarted;
    public ActivitiesTabViews tabViews;
    public final LazyValue viewModelLazy = new LazyValue(new LazyInitializer(this, (byte)5));

    @Override
    public final View V0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = A0();
        TextView carbTextView;
        carbTextView=null;
        if (activity!=null){
            carbTextView=activity.findViewById(R.id.main_toolbar_title);
        }
        if(carbTextView!=null) {
            carbTextView.setText(G0().getText(R.string.activities));
        }
        View rootView = inflater.inflate(R.layout.fragment_activities, container, false);
        // Bind the tab views; the id of the first missing view is reported below
        int missingId = R.id.community_activities_tab;
        LinearLayout communityTab = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.community_activities_tab);
        if (communityTab != null) {
            missingId = R.id.community_activities_tab_button;
            AppCompatButton communityTabButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, R.id.community_activities_tab_button);
            if (communityTabButton != null) {
                missingId = R.id.csf_activities_tab;
                if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.csf_activities_tab) != null) {
                    missingId = R.id.csf_activities_tab_button;
                    AppCompatButton csfTabButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, R.id.csf_activities_tab_button);
                    if (csfTabButton != null) {
                        // The root of fragment_activities is cast to TabHost, so the layout root
                        // must be a TabHost or this cast throws.
                        TabHost host = (TabHost) rootView;
                        missingId = R.id.bravelio_activities_tab;
                        if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.bravelio_activities_tab) != null) {
                            missingId = R.id.bravelio_activities_tab_button;
                            AppCompatButton bravelioTabButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, R.id.bravelio_activities_tab_button);
                            if (bravelioTabButton != null) {
                                missingId = android.R.id.tabcontent;
                                if ((FrameLayout) ViewFinder.findChildViewById(rootView, android.R.id.tabcontent) != null) {
                                    missingId = android.R.id.tabs;
                                    if ((TabWidget) ViewFinder.findChildViewById(rootView, android.R.id.tabs) != null) {
                                        missingId = R.id.workbook_activities_tab;
                                        LinearLayout workbookTab = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.workbook_activities_tab);
                                        if (workbookTab != null) {
                                            missingId = R.id.workbook_activities_tab_button;
                                            AppCompatButton workbookTabButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, R.id.workbook_activities_tab_button);
                                            if (workbookTabButton != null) {
                                                tabViews = new ActivitiesTabViews(host, communityTab, communityTabButton, csfTabButton, bravelioTabButton, workbookTab, workbookTabButton, (byte) 8);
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
        // missingId names the first view in the chain that was not found. The return after this
        // line is reached only if the call returns.
        TypedFactory.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void e1() {
        i0 = true;
        // Visibility is set first. restoreSelectedTab may then hide the workbook tab and select
        // another one.
        updateTabBarVisibility();
        restoreSelectedTab();

        MainActivity mainActivity = (MainActivity) A0();
        if (mainActivity != null) {
            mainActivity.setCurrentTab(MainSection.ACTIVITIES);
        }
    }

    @Override
    public final void i1(View view, Bundle savedInstanceState) {
        this.tabHost = (TabHost) StringUtils2.requireViewById(view, R.id.nav_tab_host);
        // setup() must run before setCurrentTab when the TabHost is taken from a layout rather
        // than a TabActivity.
        this.tabHost.setup();
        // The byte given to each listener equals the index selectTab uses for the same tab.
        if (this.tabViews != null) ((AppCompatButton) this.tabViews.workbookTabButton).setOnClickListener(new TabClickListener(this, (byte) 0));
        if (this.tabViews != null) ((AppCompatButton) this.tabViews.bravelioTabButton).setOnClickListener(new TabClickListener(this, (byte) 1));
        if (this.tabViews != null) ((AppCompatButton) this.tabViews.communityTabButton).setOnClickListener(new TabClickListener(this, (byte) 2));
        if (this.tabViews != null) ((AppCompatButton) this.tabViews.csfTabButton).setOnClickListener(new TabClickListener(this, (byte) 3));
        BaseBundle workbookArguments = J;
        boolean startWorkbook = workbookArguments != null ? workbookArguments.getBoolean("START_WORKBOOK", false) : false;
        BaseBundle bravelioArguments = J;
        boolean startBravelio = bravelioArguments != null ? bravelioArguments.getBoolean("START_BRAVELIO", false) : false;
        e fragmentManager = B0();
        DialogTransaction transactionT = StringUtils3.beginTransaction(fragmentManager, fragmentManager);
        HostActivity activity = A0();
        MainActivity mainActivity;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        Boolean isPendingRefresh;
        if (mainActivity == null) {
            isPendingRefresh = null;
        } else {
            isPendingRefresh = Boolean.valueOf(mainActivity.pendingRefresh);
        }

        // Workbook is forced only when the host is a MainActivity whose pendingRefresh is false. A
        // null value (host not a MainActivity) compares unequal to FALSE, so START_WORKBOOK is
        // then ignored. If both flags are set and pendingRefresh is false, workbook wins.
        if (startWorkbook && ObjectUtils.areEqual(isPendingRefresh, Boolean.FALSE)) {
            getViewModel().setMode(ProgramCategory.WORKBOOK);
        } else if (startBravelio) {
            getViewModel().setMode(ProgramCategory.BRAVELIO_ACTIVITIES);
        }

        // Switch statement uses ProgramCategory enum ordinals
        switch (getViewModel().mode.ordinal()) {
            case 1: // Bravelio activities
                if (this.tabViews != null) ((AppCompatButton) this.tabViews.bravelioTabButton).setSelected(true);

                // The add is skipped when B0().D returns non-null for the tag. This keeps a second
                // fragment with the same tag out of the container.
                if (B0().D("s7") == null) {
                    e fmBravelio = B0();
                    DialogTransaction transactionBravelio = StringUtils3.beginTransaction(fmBravelio, fmBravelio);
                    transactionBravelio.add(android.R.id.tabcontent, BravelioActivitiesFragment.class, null, "s7");
                    transactionBravelio.commit(false);
                }
                break;
            case 2: // Community activities
                if (this.tabViews != null) ((AppCompatButton) this.tabViews.communityTabButton).setSelected(true);

                if (B0().D("n7") == null) {
                    e fmCommunity = B0();
                    DialogTransaction transactionCommunity = StringUtils3.beginTransaction(fmCommunity, fmCommunity);
                    transactionCommunity.add(android.R.id.tabcontent, CommunityActivitiesFragment.class, null, "n7");
                    transactionCommunity.commit(false);
                }
                break;
            case 3: // CSF activities
                if (this.tabViews != null) ((AppCompatButton) this.tabViews.csfTabButton).setSelected(true);

                if (B0().D("c7") == null) {
                    e fmCsf = B0();
                    DialogTransaction transactionCsf = StringUtils3.beginTransaction(fmCsf, fmCsf);
                    transactionCsf.add(android.R.id.tabcontent, CsfActivitiesFragment.class, null, "c7");
                    transactionCsf.commit(false);
                }
                break;
            // Cases 1 to 3 depend on the declaration order of ProgramCategory. Reordering that
            // enum silently remaps the tabs. Ordinal 0, and any ordinal above 3, opens the
            // workbook tab.
            default: // Workbook
                if (this.tabViews != null) ((AppCompatButton) this.tabViews.workbookTabButton).setSelected(true);

                if (B0().D("f8") == null) {
                    e fmWorkbook = B0();
                    DialogTransaction transactionWorkbook = StringUtils3.beginTransaction(fmWorkbook, fmWorkbook);
                    transactionWorkbook.add(android.R.id.tabcontent, WorkbookActivitiesFragment.class, null, "f8");
                    transactionWorkbook.commit(false);
                }
                break;
        }
        transactionT.commit(false);
    }

    /**
     * The view model is created on first access through viewModelLazy.
     */
    public final ModeViewModel getViewModel() {
        return (ModeViewModel) this.viewModelLazy.getValue();
    }

    public final void updateTabBarVisibility() {
        if (A0() == null || !(A0() instanceof BaseActivity)) {
            // Activity is null or not the correct type, do nothing
            return;
        }

        BaseActivity baseActivity = (BaseActivity) A0();

        // 0 is View.VISIBLE and 8 is View.GONE.
        if (baseActivity.communityTabEnabled) {
            if (this.tabViews != null) ((LinearLayout) this.tabViews.communityTab).setVisibility(0);
        } else {
             if (this.tabViews != null) ((LinearLayout) this.tabViews.communityTab).setVisibility(8);
        }

        HostActivity activity = A0();
        if (!(activity instanceof MainActivity)) {
            return; // Not MainActivity, do nothing further
        }

        MainActivity mainActivity = (MainActivity) activity;

        // This runs after the communityTabEnabled check, so isDriveVisible hides the community tab
        // even when it is enabled.
        if (mainActivity.isDriveVisible) {
            if (this.tabViews != null) ((LinearLayout) this.tabViews.communityTab).setVisibility(8);
        }
    }

    public final void restoreSelectedTab() {
        if (A0() == null || !(A0() instanceof BaseActivity)) {
             return;
        }

        HostActivity hostActivity = A0();
        MainActivity mainActivity = (hostActivity instanceof MainActivity) ? (MainActivity) hostActivity : null;
        Boolean pendingRefresh = mainActivity != null ? Boolean.valueOf(mainActivity.pendingRefresh) : null;

        // While pendingRefresh is true, the workbook tab is hidden and a non-workbook tab is
        // shown. A null value (host not a MainActivity) takes the else branch, the same as false.
        if (ObjectUtils.areEqual(pendingRefresh, Boolean.TRUE)) {
            // autoTabStarted makes the Bravelio default apply only on the first pass of a refresh.
            // Later resumes keep whatever index the user picked since then.
            if (!this.autoTabStarted) {
                this.selectedTabIndex = 1;
                this.autoTabStarted = true;
            }

            if (this.tabViews != null) ((LinearLayout) this.tabViews.workbookTab).setVisibility(8);

            if (this.selectedTabIndex == 1) {
                 if (this.tabViews != null) ((AppCompatButton) this.tabViews.bravelioTabButton).setSelected(true);
                 // The full selectTab runs only when B0().D returns null for this tag. Otherwise
                 // only the button highlight is restored.
                 if (B0().D("s7") == null) {
                      if(this.tabViews != null) selectTab((AppCompatButton) this.tabViews.bravelioTabButton);
                 }
            } else if (this.selectedTabIndex == 2) {
                 if (this.tabViews != null) ((AppCompatButton) this.tabViews.communityTabButton).setSelected(true);
                 if (B0().D("n7") == null) {
                      if(this.tabViews != null) selectTab((AppCompatButton) this.tabViews.communityTabButton);
                 }
            } else if (this.selectedTabIndex == 3) {
                 if (this.tabViews != null) ((AppCompatButton) this.tabViews.csfTabButton).setSelected(true);
                 if (B0().D("c7") == null) {
                      if(this.tabViews != null) selectTab((AppCompatButton) this.tabViews.csfTabButton);
                 }
            }

        } else {
            // pendingRefresh is not true
            if (this.autoTabStarted) {
                 // The refresh has ended after an automatic switch. This restores and selects the
                 // workbook tab once, then clears the flag so later resumes leave the selection
                 // alone.
                 if (this.tabViews != null) ((LinearLayout) this.tabViews.workbookTab).setVisibility(0);

                 if (this.tabViews != null) ((AppCompatButton) this.tabViews.workbookTabButton).setSelected(true);
                 if (B0().D("f8") == null) {
                      if(this.tabViews != null) selectTab((AppCompatButton) this.tabViews.workbookTabButton);
                 }
                this.autoTabStarted = false;
            }
        }
    }

    public final void selectTab(View tab) {
        if (tabHost == null) {
            ObjectUtils.throwUninitialized("tabHost");
            throw null;
        }
        // All four buttons are cleared first so that at most one stays selected. An id matching no
        // tab leaves every button unselected and changes nothing else.
        if (tabViews != null) ((AppCompatButton) tabViews.workbookTabButton).setSelected(false);
        if (tabViews != null) ((AppCompatButton) tabViews.bravelioTabButton).setSelected(false);
        if (tabViews != null) ((AppCompatButton) tabViews.communityTabButton).setSelected(false);
        if (tabViews != null) ((AppCompatButton) tabViews.csfTabButton).setSelected(false);

        int tabId = tab.getId();
        if (tabId == R.id.workbook_activities_tab_button) {
            getViewModel().setMode(ProgramCategory.WORKBOOK);
            TabHost tabHostLocal = tabHost;
            if (tabHostLocal == null) {
                ObjectUtils.throwUninitialized("tabHost");
                throw null;
            }
            tabHostLocal.setCurrentTab(0);
            if (tabViews != null) ((AppCompatButton) tabViews.workbookTabButton).setSelected(true);
            // The index is kept so that restoreSelectedTab can reselect this tab on resume.
            selectedTabIndex = 0;

            e fragmentManager = B0();
            DialogTransaction transaction = StringUtils3.beginTransaction(fragmentManager, fragmentManager);
            // replace removes the previous tab's fragment from tabcontent. A new instance is
            // created even when the same tab is tapped again.
            transaction.replace(android.R.id.tabcontent, new WorkbookActivitiesFragment(), "f8");
            transaction.commit(false);
        } else if (tabId == R.id.bravelio_activities_tab_button) {
            getViewModel().setMode(ProgramCategory.BRAVELIO_ACTIVITIES);
            TabHost tabHostLocal = tabHost;
            if (tabHostLocal == null) {
                ObjectUtils.throwUninitialized("tabHost");
                throw null;
            }
            tabHostLocal.setCurrentTab(1);
            if (tabViews != null) ((AppCompatButton) tabViews.bravelioTabButton).setSelected(true);
            selectedTabIndex = 1;

            e fragmentManager = B0();
            DialogTransaction transaction = StringUtils3.beginTransaction(fragmentManager, fragmentManager);
            transaction.replace(android.R.id.tabcontent, new BravelioActivitiesFragment(), "s7");
            transaction.commit(false);
        } else if (tabId == R.id.community_activities_tab_button) {
            getViewModel().setMode(ProgramCategory.COMMUNITY_ACTIVITIES);
            TabHost tabHostLocal = tabHost;
             if (tabHostLocal == null) {
                ObjectUtils.throwUninitialized("tabHost");
                throw null;
            }
            tabHostLocal.setCurrentTab(2);
            if (tabViews != null) ((AppCompatButton) tabViews.communityTabButton).setSelected(true);
            selectedTabIndex = 2;

            e fragmentManager = B0();
            DialogTransaction transaction = StringUtils3.beginTransaction(fragmentManager, fragmentManager);
            transaction.replace(android.R.id.tabcontent, new CommunityActivitiesFragment(), "n7");
            transaction.commit(false);
        } else if (tabId == R.id.csf_activities_tab_button) {
            getViewModel().setMode(ProgramCategory.CSF_ACTIVITIES);
            TabHost tabHostLocal = tabHost;
             if (tabHostLocal == null) {
                ObjectUtils.throwUninitialized("tabHost");
                throw null;
            }
            tabHostLocal.setCurrentTab(3);
            if (tabViews != null) ((AppCompatButton) tabViews.csfTabButton).setSelected(true);
            selectedTabIndex = 3;

            e fragmentManager = B0();
            DialogTransaction transaction = StringUtils3.beginTransaction(fragmentManager, fragmentManager);
            transaction.replace(android.R.id.tabcontent, new CsfActivitiesFragment(), "c7");
            transaction.commit(false);
        }
    }

}
