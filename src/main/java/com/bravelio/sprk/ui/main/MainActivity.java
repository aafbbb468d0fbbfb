/*
 * Runs the main screen. It inflates activity_main, fails with the resource name when a required
 * toolbar view is missing, then connects the navigation controller, the optional side drawer and
 * the optional bottom bar, and subscribes to shared view-model data. currentTab is the shared
 * state: setCurrentTab stores it and calls updateNavigationSelection, which marks the matching
 * drawer and bottom-bar items and then re-applies pendingRefresh so the Activities tab can restore
 * its sub-tab. currentTab is saved as an ordinal and read back in onCreate. The profile-refresh
 * receiver is registered in onResume and unregistered in onPause, so it only hears broadcasts
 * while the activity is resumed.
 */
package com.bravelio.sprk.ui.main;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.SelectedTab;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.ui.main.activities.ActivitiesTabFragment;
import com.bravelio.sprk.ui.main.home.MainHomeFragment;
import com.bravelio.sprk.ui.main.programs.ProgramsTabFragment;

import java.util.HashSet;
import java.util.Set;

import unnamed.ActionHandler;
import com.bravelio.sprk.ui.main.activities.ActivitiesWorkbookViewModel;
import unnamed.BaseFragment;
import com.bravelio.sprk.viewmodels.BarcodeReaderViewModel;
import com.bravelio.sprk.databinding.ActivityMainBinding;
import unnamed.DispatchReceiver;
import com.bravelio.sprk.ui.main.programs.ProgramsMineFragment;
import unnamed.LazyValue;
import androidx.lifecycle.ViewModelProvider;
import unnamed.MainActivityCallback;
import unnamed.MainActivityRefreshCoroutine;
import unnamed.MainActivityTask;
import com.bravelio.sprk.base.viewmodels.MainViewModel;
import unnamed.MultiplexedCallback;
import unnamed.ObserverWrapper;
import com.bravelio.sprk.ui.SensorActivity;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import unnamed.PrefsManager;
import com.bravelio.sprk.viewmodels.ProfileViewModel;
import unnamed.TabInfo;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.util.WidgetUtils;
import kotlin.collections.SetsKt;

public final class MainActivity extends SensorActivity {
    public static final int INITIAL_TAB_INDEX = 0;
    /**
     * Assigned once in onCreate; read it through getBinding, which throws if it is still unset.
     */
    public ActivityMainBinding binding;
    /**
     * Built in onCreate from the top-level destination ids; onSupportNavigateUp needs it set.
     */
    public AppBarConfiguration appBarConfiguration;
    public NavController navController;
    public BottomNavigationView bottomNavigationView;
    public NavigationView navigationView;
    /**
     * isSignedIn and isGuest together gate the message badge in updateProfileIcon.
     */
    public boolean isSignedIn;
    public boolean isGuest;
    public boolean isDriveVisible;
    /**
     * Dismissed in onDestroy if still set.
     */
    public PleaseWaitDialogFragment currentDialog2;
    /**
     * Starts as PROGRAMS here, and onCreate overwrites it from saved state. It drives item
     * selection, the toolbar title and which refresh paths run.
     */
    public SelectedTab currentTab;
    /**
     * When true, onResume refetches the challenges with a forced reload; setPendingRefresh also
     * uses each write to restore the Activities sub-tab.
     */
    public boolean pendingRefresh;
    /**
     * The lazy holders postpone each ViewModelProvider lookup until the first getValue, after the
     * activity has been attached and has a ViewModelStore.
     */
    public final LazyValue lessonViewModel;
    public final LazyValue userViewModel;
    public final LazyValue mainViewModel$delegate;
    public final LazyValue profileRefresher;
    /**
     * Receives only the profile-refreshed action and only between onResume and onPause.
     */
    public final DispatchReceiver profileRefreshReceiver;
    /**
     * One entry per tab in HOME, PROGRAMS, ACTIVITIES order; each ties a SelectedTab to a menu
     * item id and to the icon and label view ids inside the drawer.
     */
    public final TabInfo[] menuItems;

    public MainActivity() {

        super();
        TabInfo[] tempMenuItems = new TabInfo[3];

        currentTab = SelectedTab.PROGRAMS;

        // The QR-code scanner's results (scanned lesson and program ids), shared with its dialog.
        lessonViewModel = new LazyValue(() -> new ViewModelProvider(this).get(BarcodeReaderViewModel.class));
        userViewModel = new LazyValue(() -> new ViewModelProvider(this).get(ActivitiesWorkbookViewModel.class));
        mainViewModel$delegate = new LazyValue(() -> getAppViewModel());
        // ProfileViewModel needs a Factory given the Application, unlike the other view models,
        // which use the default provider.
        profileRefresher = new LazyValue(() -> new ViewModelProvider(this, new ProfileViewModel.Factory(getApplication())).get(ProfileViewModel.class));
        profileRefreshReceiver = new DispatchReceiver(this, (byte) 8);
        tempMenuItems[0] = new TabInfo(SelectedTab.HOME, R.id.main_menu_home, R.id.home_image, R.id.home_text);
        tempMenuItems[1] = new TabInfo(SelectedTab.PROGRAMS, R.id.main_menu_programs, R.id.programs_image, R.id.programs_text);
        tempMenuItems[2] = new TabInfo(SelectedTab.ACTIVITIES, R.id.main_menu_activities, R.id.activities_image, R.id.activities_text);
        menuItems = tempMenuItems;
    }

    /**
     * Redraws the selection for the tab already current, without changing it.
     */
    @Override
    public final void setNavLastSelectedItem() {
        updateNavigationSelection();
    }

    /**
     * Same path as setCurrentTab: store the tab, then redraw the selection.
     */
    @Override
    public final void setSelectedTab(SelectedTab selectedTab) {
        setCurrentTab(selectedTab);
    }

    /**
     * Re-queries sign-in state, then syncs both navigation widgets to currentTab, then re-applies
     * pendingRefresh. Either widget may be null, in which case its part is skipped.
     */
    public final void updateNavigationSelection() {
        AccountManager.INSTANCE.isSignedIn(new ActionHandler(this, (byte) 7));
        if (this.navigationView != null) {
            int index = 0;

            for (int count = menuItems.length; index < count; ++index) {
                TabInfo tab = menuItems[index];
                // At most one entry matches; if currentTab has no entry, every item is cleared.
                boolean selected = tab.getTabId() == currentTab;

                ImageView icon = (ImageView) navigationView.findViewById(tab.getIconId());
                if (icon != null) {
                    icon.setSelected(selected);
                }

                TextView label = (TextView) navigationView.findViewById(tab.getTextViewId());
                if (label != null) {
                    label.setSelected(selected);
                }

                Menu navMenu = navigationView.getMenu();
                MenuItem navItem = navMenu.findItem(tab.getMenuId());
                if (navItem != null) {
                    // Non-current items are explicitly unchecked here, so the drawer never shows
                    // two checked tabs.
                    navItem.setChecked(selected);
                }
            }
        }

        // In the bottom bar only the matching item is set checked; the others are not unchecked by
        // this code.
        NavigationBarView bottomBar = this.bottomNavigationView;
        if (bottomBar != null) {
            Menu bottomMenu = bottomBar.getMenu();
            if (bottomMenu != null) {
                TabInfo selectedTab = null;
                int index = 0;

                for (int count = menuItems.length; index < count; ++index) {
                    if (menuItems[index].getTabId() == currentTab) {
                        selectedTab = menuItems[index];
                        break;
                    }
                }

                // If no entry matches currentTab, the Programs item is checked instead. With
                // ACTIVITIES current, the loop stops at index 2 and main_menu_activities is
                // checked.
                MenuItem bottomItem = bottomMenu.findItem(selectedTab != null ? selectedTab.getMenuId() : R.id.main_menu_programs);
                if (bottomItem != null) {
                    bottomItem.setChecked(true);
                }
            }
        }

        // Passing the current value leaves the flag unchanged but reruns the Activities sub-tab
        // restore for the tab just selected.
        setPendingRefresh(this.pendingRefresh);
    }

    /**
     * The helper throws UninitializedPropertyAccessException naming "binding", so callers never
     * receive null. Calling this before onCreate binds the view fails.
     */
    public final ActivityMainBinding getBinding() {
        ActivityMainBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return currentBinding;
    }

    /** Refetches the workbooks that decide which activity tabs show (as onCreate does). */
    public final void refreshTabActivities(boolean refresh) {
        ((ActivitiesWorkbookViewModel) this.userViewModel.getValue()).getChallenges(refresh);
    }

    /**
     * Does nothing unless the Programs tab is current and its "my-programs-tag" child is a
     * ProgramsMineFragment.
     */
    public final void refreshMyPrograms() {
        if (currentTab == SelectedTab.PROGRAMS) {
            Fragment currentFragment = getCurrentFragment();
            Fragment programFragment;
            if (currentFragment instanceof ProgramsTabFragment) {
                programFragment = (ProgramsTabFragment) currentFragment;
            } else {
                programFragment = null;
            }

            if (programFragment != null) {
                // The tag is looked up in the Programs tab's own child fragment manager, not the
                // activity's.
                Fragment myProgramsFragment = programFragment.getChildFragmentManager().findFragmentByTag("my-programs-tag");
                ProgramsMineFragment fabHolder;
                if (myProgramsFragment instanceof ProgramsMineFragment) {
                    fabHolder = (ProgramsMineFragment) myProgramsFragment;
                } else {
                    fabHolder = null;
                }

                if (fabHolder != null) {
                    // Forces a refetch of the user's programs list.
                    fabHolder.getProgramsMineViewModel().getPrograms(true);
                }
            }
        }

    }

    /**
     * Any tab stores the flag. Only when Activities is current and its fragment is an
     * ActivitiesTabFragment is the sub-tab restored at once.
     */
    public final void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
        if (currentTab == SelectedTab.ACTIVITIES) {
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment instanceof ActivitiesTabFragment) {
                ((ActivitiesTabFragment) currentFragment).restoreSelectedTab();
            }
        }

    }

    /**
     * The single setter that changes the tab; writing currentTab directly skips the selection
     * redraw.
     */
    public final void setCurrentTab(SelectedTab section) {
        currentTab = section;
        this.updateNavigationSelection();
    }

    /**
     * The message icon needs all three: signed in, not a guest, and at least one unread. A
     * signed-in guest with 5 unread gets the plain icon, and 0 or a negative count does too.
     */
    public final void updateProfileIcon(int unreadCount) {
        boolean showMessageIcon = false;
        if (isSignedIn && !isGuest && unreadCount > 0) {
            showMessageIcon = true;
        }

        this.getBinding().mainActivityToolbar.mainProfile.setImageResource(showMessageIcon ? R.drawable.ic_user_msg : R.drawable.ic_user);
    }


    /**
     * The title argument is replaced for HOME, PROGRAMS and ACTIVITIES, so it only takes effect
     * for other SelectedTab values. If the title view is absent, nothing is set.
     */
    public final void updateToolbarTitle(int title) {
        TextView titleTextView = (TextView) findViewById(R.id.main_toolbar_title);
        SelectedTab section = currentTab;
        switch (section) {
            case HOME:
                title = R.string.home;
                break;
            case PROGRAMS:
                title = R.string.programs;
                break;
            case ACTIVITIES:
                title = R.string.activities;
                break;
            default:
                break;
        }

        if (titleTextView != null) {
            titleTextView.setText(getText(title));
        }
    }

    /**
     * Returns the superclass's controller, not the navController field assigned in onCreate.
     */
    @Override
    public final NavController getNavController() {
        return super.getNavController();
    }

    /**
     * The theme preference is written with commit, which is synchronous, so it is stored before
     * super.onCreate runs. A null editor skips the write.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SharedPreferences.Editor editor = PrefsManager.getEditor(this, false);
        if (editor != null) {
            editor.putInt("key-app-theme", R.style.AppTheme);
            editor.commit();
        }

        super.onCreate(savedInstanceState);


        // Inflated by hand so each required view is checked before binding. The drive views, the
        // drawer and the bottom bar are looked up without a check, so null is accepted for them.
        View mainInflate = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        AppCompatImageView driveImage = (AppCompatImageView) ViewBindings.findChildViewById(mainInflate, R.id.drive_image);
        AppCompatTextView driveText = (AppCompatTextView) ViewBindings.findChildViewById(mainInflate, R.id.drive_text);
        View toolbarView = ViewBindings.findChildViewById(mainInflate, R.id.main_activity_toolbar);
        if (toolbarView == null) {
            // throwJavaNpe throws a NullPointerException with this message, so the return is never
            // reached.
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(mainInflate.getResources().getResourceName(R.id.main_activity_toolbar)));
            return;
        }

        ImageView mainModels = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.main_3d_models);
        ImageView mainConnectImage = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.main_connect_image);
        LinearLayout mainConnectRobot = (LinearLayout) ViewBindings.findChildViewById(toolbarView, R.id.main_connect_robot);
        TextView mainNameSignIn = (TextView) ViewBindings.findChildViewById(toolbarView, R.id.main_name_sign_in);
        ImageView mainProfile = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.main_profile);

        TextView mainRobotName = (TextView) ViewBindings.findChildViewById(toolbarView, R.id.main_robot_name);
        ImageView mainSettingsImage = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.main_settings_image);
        LinearLayout mainSignIn = (LinearLayout) ViewBindings.findChildViewById(toolbarView, R.id.main_sign_in);
        TextView mainToolbarTitle = (TextView) ViewBindings.findChildViewById(toolbarView, R.id.main_toolbar_title);

        // The first missing toolbar view is reported
        int missingToolbarViewId = 0;
        if (mainModels == null) {
            missingToolbarViewId = R.id.main_3d_models;
        } else if (mainConnectImage == null) {
            missingToolbarViewId = R.id.main_connect_image;
        } else if (mainConnectRobot == null) {
            missingToolbarViewId = R.id.main_connect_robot;
        } else if (mainNameSignIn == null) {
            missingToolbarViewId = R.id.main_name_sign_in;
        } else if (mainProfile == null) {
            missingToolbarViewId = R.id.main_profile;
        } else if (mainRobotName == null) {
            missingToolbarViewId = R.id.main_robot_name;
        } else if (mainSettingsImage == null) {
            missingToolbarViewId = R.id.main_settings_image;
        } else if (mainSignIn == null) {
            missingToolbarViewId = R.id.main_sign_in;
        } else if (mainToolbarTitle == null) {
            missingToolbarViewId = R.id.main_toolbar_title;
        }
        // Zero means every toolbar view was found, since resource ids are never 0.
        if (missingToolbarViewId != 0) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(missingToolbarViewId)));
            return;
        }

        Toolbar toolbar = (Toolbar) toolbarView;

        AppBarLayout mainToolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(mainInflate, R.id.main_activity_toolbar_layout);
        if (mainToolbarLayout == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(mainInflate.getResources().getResourceName(R.id.main_activity_toolbar_layout)));
            return;
        }
        ConstraintLayout mainDriveLayout = (ConstraintLayout) ViewBindings.findChildViewById(mainInflate, R.id.main_drive_layout);
        ConstraintLayout constraintLayout = (ConstraintLayout) mainInflate;
        NavigationView navView = (NavigationView) ViewBindings.findChildViewById(mainInflate, R.id.nav_view);
        BottomNavigationView navViewBottom = (BottomNavigationView) ViewBindings.findChildViewById(mainInflate, R.id.nav_view_bottom);

        // Only after this assignment is getBinding usable, which setContentView needs.
        binding = ActivityMainBinding.bind(mainInflate);

        this.setContentView(this.getBinding().getRoot());

        SelectedTab[] sections = SelectedTab.values();

        // Reads the ordinal written by onSaveInstanceState, defaulting to PROGRAMS. An ordinal
        // outside values() throws ArrayIndexOutOfBoundsException.
        if (savedInstanceState != null) {
            currentTab = sections[savedInstanceState.getInt("lastSelectedTab", SelectedTab.PROGRAMS.ordinal())];
        } else {
            currentTab = sections[SelectedTab.PROGRAMS.ordinal()];
        }

        View toolbarById = this.findViewById(R.id.main_activity_toolbar);
        this.setSupportActionBar((Toolbar) toolbarById);
        this.bottomNavigationView = (BottomNavigationView) this.findViewById(R.id.nav_view_bottom);
        this.navigationView = (NavigationView) this.findViewById(R.id.nav_view);
        // The NavHostFragment must exist in the layout; if it is absent, this throws a
        // NullPointerException.
        this.navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();

        // The argument is overridden by currentTab, so after a restored HOME tab the title reads
        // home.
        updateToolbarTitle(R.string.programs);


        if (this.navigationView != null) {
            View drawerView = this.navigationView;
            // post queues the task on the UI thread, so it runs after onCreate returns.
            drawerView.post(new MainActivityTask(this, (byte) 0));
        }

        if (this.bottomNavigationView != null) {
            View bottomBarView = this.bottomNavigationView;
            bottomBarView.post(new MainActivityTask(this, (byte) 1));
        }

        // Top-level destinations get no Up arrow. Without the drawer, driveDialogFragment also
        // counts as top-level.
        AppBarConfiguration configuration;
        if (this.navigationView != null) {
            Set topLevelIds = SetsKt.setOf(new Integer[]{R.id.main_menu_home, R.id.main_menu_programs, R.id.main_menu_activities, R.id.main_menu_classes});
            Set topLevelDestinations = new HashSet<>();
            topLevelDestinations.addAll(topLevelIds);
            configuration = new AppBarConfiguration.Builder(topLevelDestinations).build();
        } else {
            Set topLevelIds = SetsKt.setOf(new Integer[]{R.id.main_menu_home, R.id.main_menu_programs, R.id.main_menu_activities, R.id.main_menu_classes, R.id.driveDialogFragment});
            Set topLevelDestinations = new HashSet<>();
            topLevelDestinations.addAll(topLevelIds);
            configuration = new AppBarConfiguration.Builder(topLevelDestinations).build();
        }
        appBarConfiguration = configuration;
        // Each toolbar action has a 3000 ms debounce.
        WidgetUtils.setSafeOnClickListener(this.getBinding().mainActivityToolbar.mainSignIn, 3000, new MainActivityCallback(this, (byte)9));
        WidgetUtils.setSafeOnClickListener(this.getBinding().mainActivityToolbar.main3dModels, 3000, new MainActivityCallback(this, (byte)10));
        WidgetUtils.setSafeOnClickListener(this.getBinding().mainActivityToolbar.mainSettingsImage, 3000, new MainActivityCallback(this, (byte)11));
        WidgetUtils.setSafeOnClickListener(this.getBinding().mainActivityToolbar.mainConnectRobot, 3000, new MainActivityCallback(this, (byte)12));

        ConstraintLayout driveLayout = getBinding().mainDriveLayout;
        if (driveLayout != null) {
            // The drive layout is optional, so its click handler exists only when the layout has
            // it.
            WidgetUtils.setSafeOnClickListener(driveLayout, 3000, new MainActivityCallback(this, (byte)0));
        }

        // Both fields were assigned just above; these checks throw if either is still null.
        NavController currentNavController = this.navController;
        if (currentNavController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        AppBarConfiguration currentConfiguration = this.appBarConfiguration;
        if (currentConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
            throw null;
        }
        // The action bar title and Up arrow follow the current destination, using the top-level
        // set above.
        NavigationUI.setupActionBarWithNavController(this, currentNavController, currentConfiguration);
        if (this.navigationView != null) {
            this.navigationView.setNavigationItemSelectedListener(new MultiplexedCallback(this, this.navigationView, (byte)22));
        }

        NavigationBarView bottomBar = this.bottomNavigationView;
        if (bottomBar != null) {
            bottomBar.setOnItemSelectedListener(new MultiplexedCallback(bottomBar, this, (byte)21));
        }

        AlertDialogResultReceiver dialogResultReceiver = this.getAppViewModel().getAlertDialogResultReceiver();
        // Alert dialog results are delivered to this activity.
        dialogResultReceiver.setReceiver(this);
        // Launched in the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityRefreshCoroutine(this, null, (byte)1));
        // Each observer is bound to this lifecycle, so LiveData delivers only while started and
        // drops the observer on destroy.
        this.getAppViewModel().getUpdating().observe(this, new ObserverWrapper(new MainActivityCallback(this, (byte)1), (byte)14));
        this.getAppViewModel().getMessages().observe(this, new ObserverWrapper(new MainActivityCallback(this, (byte)2), (byte)14));
        this.getAppViewModel().getShowMessage().observe(this, new ObserverWrapper(new MainActivityCallback(this, (byte)3), (byte)14));
        ((BarcodeReaderViewModel)this.lessonViewModel.getValue()).getLessonId().observe(this, new ObserverWrapper(new MainActivityCallback(this, (byte)4), (byte)14));
        ((BarcodeReaderViewModel)this.lessonViewModel.getValue()).getProgramId().observe(this, new ObserverWrapper(new MainActivityCallback(this, (byte)6), (byte)14));
        ((MainViewModel)this.mainViewModel$delegate.getValue()).getPrepareLessonComplete().observe(this, new ObserverWrapper(new MainActivityCallback(this, (byte)7), (byte)14));
        // Routes a lesson id from the launch intent. Home and my-programs fragments load it in
        // place; any other fragment switches to Programs and navigates with the id as an argument.
        // A non-numeric id throws NumberFormatException.
        if (this.getIntentExtras().containsKey("key-lesson-id")) {
            String lessonId = this.getIntentExtras().getString("key-lesson-id");
            BaseFragment currentNavFragment = this.getCurrentNavFragment();
            if (currentNavFragment instanceof MainHomeFragment) {
                if (lessonId != null) {
                    ((MainHomeFragment) currentNavFragment).loadLessonById(Long.parseLong(lessonId));
                }
            } else if (currentNavFragment instanceof ProgramsMineFragment) {
                if (lessonId != null) {
                    ((ProgramsMineFragment) currentNavFragment).onPrepareActivitiesCode(Long.parseLong(lessonId));
                }
            } else {
                // Equivalent to setCurrentTab(PROGRAMS): the field is set and the selection
                // redrawn before navigating.
                currentTab = SelectedTab.PROGRAMS;
                updateNavigationSelection();
                NavController programsNavController = this.navController;
                if (programsNavController != null) {
                    Bundle lessonArgs = new Bundle();
                    // A null lessonId is passed through as a null string argument.
                    lessonArgs.putString("key-lesson-id", lessonId);
                    programsNavController.navigate(R.id.main_menu_programs, lessonArgs, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
        }

        ((ActivitiesWorkbookViewModel)this.userViewModel.getValue()).getChallenges(true);
        LiveData workbooks = ((ActivitiesWorkbookViewModel)this.userViewModel.getValue()).getChallenges();
        ObserverWrapper workbooksObserver = new ObserverWrapper(new MainActivityCallback(this, (byte)8), (byte)14);
        workbooks.observe(this, workbooksObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PleaseWaitDialogFragment dialog = this.currentDialog2;
        if (dialog != null) {
            // Dismissing allowing state loss avoids the IllegalStateException a plain dismiss
            // throws after state has been saved.
            dialog.dismissAllowingStateLoss();
        }

    }

    @Override
    public final void onPause() {
        // Pairs with the registration in onResume, so a receiver is never registered twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.profileRefreshReceiver);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sign-in and expired-authentication checks run on every resume, not only at creation.
        AccountManager.INSTANCE.isSignedIn(new ActionHandler(this, (byte) 7));
        this.checkExpiredAuthentication(true);
        if (this.pendingRefresh) {
            ((ActivitiesWorkbookViewModel) this.userViewModel.getValue()).getChallenges(true);
        }

        // Registration is local to this process through LocalBroadcastManager, so only in-app
        // broadcasts of this action arrive.
        IntentFilter filter = new IntentFilter("com.bravelio.sprk.INTENT_PROFILE_REFRESHED");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.profileRefreshReceiver, filter);
        ((ProfileViewModel) this.profileRefresher.getValue()).refreshDataFromRepository();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saved as an ordinal. Reordering SelectedTab changes which tab a saved state restores.
        outState.putInt("lastSelectedTab", currentTab.ordinal());
        super.onSaveInstanceState(outState);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The controller is looked up again from the NavHostFragment instead of read from the
        // field.
        NavController currentNavController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        AppBarConfiguration configuration = this.appBarConfiguration;
        if (configuration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
            throw null;
        }

        // NavigationUI handles Up first; the superclass is used only when it returns false, for
        // example at a top-level destination.
        return NavigationUI.navigateUp(currentNavController, configuration) || super.onSupportNavigateUp();
    }

    @Override
    public final void onSignInStateChanged() {
        // Reloads isSignedIn and isGuest from the stored state and updates the profile icon.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityRefreshCoroutine(this, null, (byte)1));
        this.refreshSignInViews();
        // An unread count not yet loaded is treated as 0, which shows the plain icon.
        Integer unreadCount = this.getAppViewModel().getMessageCountUnread().getValue();
        this.updateProfileIcon(unreadCount != null ? unreadCount.intValue() : 0);
        // Acts only if Programs is the current tab.
        refreshMyPrograms();
    }

}
