/*
 * Sets up an activity whose layout is bound by hand, with several required views checked one by
 * one, and which navigates between tabs through a NavController, a drawer NavigationView and a
 * BottomNavigationView. Either navigation view may be absent. onCreate also stores a theme
 * preference, restores the selected tab, builds the app bar configuration, and registers LiveData
 * observers and click listeners on toolbar and screen buttons. The selectedTab field is shared
 * state: onCreate restores it, onSaveInstanceState saves it, and onBluetoothReady mirrors it into
 * both navigation views. When the sign-in state changes, the activity hands over to MainActivity
 * and finishes.
 */
package com.bravelio.sprk.ui.classcode;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.main.MainActivity;

import java.util.HashSet;
import java.util.Set;

import com.bravelio.sprk.databinding.ActivityClassCodeBinding;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.ClassCodeClickListener;
import unnamed.ClassCodeObserver;
import com.bravelio.sprk.ui.landing.StudentClassCodeViewModel;
import unnamed.ClassCodeTask;
import com.bravelio.sprk.viewmodels.BarcodeReaderViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import com.bravelio.sprk.ui.dialogs.SettingsDialog;
import com.bravelio.sprk.ui.dialogs.ThreeDModelActivityDialog;
import unnamed.LazyValue;
import kotlin.Unit;
import unnamed.MultiplexedCallback;
import androidx.navigation.NavController;
import com.bravelio.sprk.ui.SensorActivity;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.util.PrefsManager;
import unnamed.TabInfo;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.bravelio.sprk.model.SelectedTab;
import com.bravelio.sprk.util.WidgetUtils;
import kotlin.collections.SetsKt;

public final class ClassCodeActivity extends SensorActivity {
    /**
     * Assigned in onCreate from the NavHostFragment with id nav_host_fragment. onSupportNavigateUp
     * looks the controller up again instead of reading this field.
     */
    public NavController navController;
    /**
     * Both navigation views are found by id and may be null when the layout lacks them, so every
     * use below checks for null first.
     */
    public NavigationView navigationView;
    public BottomNavigationView bottomNavigationView;

    public static final int INITIAL_TAB_INDEX = 0;
    /**
     * Starts as PROGRAMS and is replaced in onCreate by the restored value. It decides which tab
     * onBluetoothReady marks as selected.
     */
    public SelectedTab selectedTab = SelectedTab.PROGRAMS;
    /**
     * Each entry ties one SelectedTab to its menu item id, icon view id and text view id.
     * onBluetoothReady walks this array, so a tab without an entry is never highlighted in the
     * drawer.
     */
    public final TabInfo[] tabEntries = {
            new TabInfo(SelectedTab.PROGRAMS, R.id.fast_class_menu_programs, R.id.programs_image, R.id.programs_text),
            new TabInfo(SelectedTab.ACTIVITIES, R.id.fast_class_menu_activities, R.id.activities_image, R.id.activities_text),
            new TabInfo(SelectedTab.CLASSMATES, R.id.fast_class_menu_students, R.id.students_program_image, R.id.students_program_text),
            new TabInfo(SelectedTab.TEACHERS, R.id.fast_class_menu_teachers, R.id.teachers_program_image, R.id.teachers_program_text)};

    public final LazyValue lazyClassViewModel;
    public final LazyValue lazyState;

    public ClassCodeActivity() {
        // Both view models are activity-scoped: the landing and QR-code dialogs share them.
        lazyState = new LazyValue(() -> new ViewModelProvider(this).get(StudentClassCodeViewModel.class));
        lazyClassViewModel = new LazyValue(() -> new ViewModelProvider(this).get(BarcodeReaderViewModel.class));
    }

    @Override
    public final void onBluetoothReady() {
        NavigationView navigationView2 = this.navigationView;
        if (navigationView2 != null) {
            for (TabInfo tabInfo : this.tabEntries) {
                boolean selected = tabInfo.getTabId() == this.selectedTab;
                ImageView imageView = (ImageView) navigationView2.findViewById(tabInfo.getIconId());
                if (imageView != null) {
                    imageView.setSelected(selected);
                }
                TextView textView = (TextView) navigationView2.findViewById(tabInfo.getTextViewId());
                if (textView != null) {
                    textView.setSelected(selected);
                }
                MenuItem findItem = navigationView2.getMenu().findItem(tabInfo.getMenuId());
                if (findItem != null) {
                    findItem.setChecked(selected);
                }
            }
        }
        // The bottom menu only has the matching item set checked here. No item is explicitly
        // unchecked.
        BottomNavigationView bottomNavigationView2 = this.bottomNavigationView;
        if (bottomNavigationView2 != null) {
            Menu menu = bottomNavigationView2.getMenu();
            if (menu != null) {
                TabInfo[] tabInfoArr = this.tabEntries;
                int length = tabInfoArr.length;
                TabInfo selectedInfo = null;
                int i = 0;
                // Linear search that stops at the first entry whose tab equals selectedTab. For
                // example, with TEACHERS it stops at index 3, and the fast_class_menu_teachers
                // item is checked.
                while (i < length) {
                    TabInfo tabInfo2 = tabInfoArr[i];
                    if (tabInfo2.getTabId() == this.selectedTab) {
                        selectedInfo = tabInfo2;
                        break;
                    }
                    i++;
                }
                // If selectedTab has no entry in tabEntries, selectedInfo stays null and the
                // programs item is checked instead.
                MenuItem findItem2 = menu.findItem(selectedInfo != null ? selectedInfo.getMenuId() : R.id.fast_class_menu_programs);
                if (findItem2 != null) {
                    findItem2.setChecked(true);
                }
            }
        }
    }

    public ActivityClassCodeBinding binding;

    /**
     * Returns the binding assigned in onCreate. Calling it before that assignment, or after
     * onCreate stopped at a missing view, throws an uninitialized-property exception instead of
     * returning null.
     */
    public final ActivityClassCodeBinding getBinding() {
        ActivityClassCodeBinding m = binding;
        if (m == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return m;
    }

    public AppBarConfiguration appBarConfiguration;

    public TextView toolbarTitle;

    /**
     * Dismissed in onDestroy when it is non-null.
     */
    public PleaseWaitDialogFragment activeDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Local copies of the four tab menu ids, used below to build the set of top-level
        // destinations.
        int teachersMenuId = R.id.fast_class_menu_teachers;
        int studentsMenuId = R.id.fast_class_menu_students;
        int activitiesMenuId = R.id.fast_class_menu_activities;
        int programsMenuId = R.id.fast_class_menu_programs;
        PrefsManager manager = PrefsManager.INSTANCE;
        // The theme id is written and committed synchronously before super.onCreate runs. If
        // getEditor returns null, nothing is stored and creation continues.
        SharedPreferences.Editor editor = manager.getEditor(this, false);
        if (editor != null) {
            editor.putInt("key-app-theme", R.style.AppTheme_Student);
            editor.commit();
        }
        super.onCreate(savedInstanceState);

        // Bind the layout by hand; the first missing required view is reported and creation stops.
        View rootView = getLayoutInflater().inflate(R.layout.activity_class_code, null, false);
        ImageButton codeActivitiesButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.code_activities);
        if (codeActivitiesButton == null) {
            // throwJavaNpe throws a NullPointerException naming the missing resource, so onCreate
            // ends here and binding stays unset.
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.code_activities)));
            return;
        }
        // The drive views and, further down, both navigation views are fetched without a null
        // check, so layouts lacking them still bind. The code below null-checks the drive layout
        // and navigation views before use.
        AppCompatImageView driveImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.drive_image);
        AppCompatTextView driveText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.drive_text);
        ConstraintLayout driveLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fast_class_drive_layout);
        // Only the presence of the app bar layout is checked. No reference to it is kept.
        if ((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.main_activity_toolbar_layout) == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.main_activity_toolbar_layout)));
            return;
        }
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.nav_view);
        BottomNavigationView navViewBottom = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.nav_view_bottom);
        ImageButton qrCodeButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.qr_code);
        if (qrCodeButton == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.qr_code)));
            return;
        }
        View bannerView = ViewBindings.findChildViewById(rootView, R.id.student_banner_view);
        if (bannerView == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.student_banner_view)));
            return;
        }
        ConstraintLayout bannerLayout = (ConstraintLayout) bannerView;
        // Banner and toolbar children are searched under their own parent views rather than from
        // rootView. Their error messages are built from that parent's resources.
        TextView helloBannerText = (TextView) ViewBindings.findChildViewById(bannerView, R.id.student_hello_banner_tv);
        if (helloBannerText == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(bannerView.getResources().getResourceName(R.id.student_hello_banner_tv)));
            return;
        }
        if ((ImageView) ViewBindings.findChildViewById(bannerView, R.id.student_thumbnail_view) == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(bannerView.getResources().getResourceName(R.id.student_thumbnail_view)));
            return;
        }
        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.student_toolbar);
        if (toolbarView == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.student_toolbar)));
            return;
        }
        ImageView modelsView = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.student_3d_models);
        if (modelsView == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(R.id.student_3d_models)));
            return;
        }
        if ((ImageView) ViewBindings.findChildViewById(toolbarView, R.id.student_connect_image) == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(R.id.student_connect_image)));
            return;
        }
        LinearLayout connectRobotLayout = (LinearLayout) ViewBindings.findChildViewById(toolbarView, R.id.student_connect_robot);
        if (connectRobotLayout == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(R.id.student_connect_robot)));
            return;
        }
        ImageView exitView = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.student_exit_class);
        if (exitView == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(R.id.student_exit_class)));
            return;
        }
        if ((TextView) ViewBindings.findChildViewById(toolbarView, R.id.student_robot_name) == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(R.id.student_robot_name)));
            return;
        }
        ImageView settingsView = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.student_settings_image);
        if (settingsView == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(R.id.student_settings_image)));
            return;
        }
        Toolbar toolbar = (Toolbar) toolbarView;
        if ((TextView) ViewBindings.findChildViewById(toolbarView, R.id.student_toolbar_title) == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(R.id.student_toolbar_title)));
            return;
        }
        // Reached only after every required view was found. setContentView then uses the binding's
        // root, which is the rootView inflated above.
        binding = ActivityClassCodeBinding.bind(rootView);
        setContentView(getBinding().getRoot());

        // The saved value is a SelectedTab ordinal written by onSaveInstanceState. It is used
        // below as an array index, so reordering or removing enum constants between save and
        // restore can select the wrong tab or go out of bounds. If there is no saved state or no
        // key, it defaults to PROGRAMS.
        int lastSelectedTab = savedInstanceState != null ? savedInstanceState.getInt("lastSelectedTab", SelectedTab.PROGRAMS.ordinal()) : SelectedTab.PROGRAMS.ordinal();
        selectedTab = SelectedTab.values()[lastSelectedTab];
        View viewById = findViewById(R.id.student_toolbar);
        // The toolbar must be the support action bar before setupActionBarWithNavController runs
        // below, because that call needs an action bar to be present.
        setSupportActionBar((Toolbar) viewById);
        toolbarTitle = findViewById(R.id.student_toolbar_title);
        StudentClassCodeViewModel classCodeState = (StudentClassCodeViewModel) lazyState.getValue();
        LiveData liveData = classCodeState.getFastClassInfo();
        // getFastClassInfo may return null, in which case no observer is attached for it.
        if (liveData != null) {
            liveData.observe(this, new ClassCodeObserver(this, (byte) 3));
        }
        // Each observer is tied to this activity's lifecycle, so values are delivered only while
        // it is started and the observers are removed on destroy.
        getSubscriptionViewModel().getLoading().observe(this, new ClassCodeObserver(this, (byte) 0));
        getSubscriptionViewModel().getLogoutComplete().observe(this, new ClassCodeObserver(this, (byte) 1));
        getSubscriptionViewModel().getUsername().observe(this, new ClassCodeObserver(this, (byte) 2));
        this.navigationView = (NavigationView) findViewById(R.id.nav_view);
        this.bottomNavigationView = (BottomNavigationView) findViewById(R.id.nav_view_bottom);
        // The cast and getNavController assume the layout holds a NavHostFragment with this id.
        // Without it, findFragmentById returns null and this line throws a NullPointerException.
        this.navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        NavigationView navigationView = this.navigationView;
        if (navigationView != null) {
            // Both tasks are posted to the views' message queues, so they run later rather than
            // during onCreate.
            navigationView.post(new ClassCodeTask(this, (byte) 0));
        }
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        if (bottomNavigationView != null) {
            bottomNavigationView.post(new ClassCodeTask(this, (byte) 1));
        }
        AppBarConfiguration configuration;
        // Destinations in this set are top-level and get no Up arrow. With a drawer, the set holds
        // the four tab ids. Without a drawer, driveDialogFragment is added, making five.
        if (this.navigationView != null) {
            Set topLevelIds = SetsKt.setOf(new Integer[]{Integer.valueOf(programsMenuId), Integer.valueOf(activitiesMenuId), Integer.valueOf(teachersMenuId), Integer.valueOf(studentsMenuId)});
            Set<Integer> destinationIds = new HashSet<>();
            // The ids are copied into a HashSet, which is then handed to the AppBarConfiguration
            // builder.
            destinationIds.addAll(topLevelIds);
            configuration = new AppBarConfiguration.Builder(destinationIds).build();
        } else {
            Set topLevelIds = SetsKt.setOf(new Integer[]{Integer.valueOf(programsMenuId), Integer.valueOf(activitiesMenuId), Integer.valueOf(teachersMenuId), Integer.valueOf(studentsMenuId), Integer.valueOf(R.id.driveDialogFragment)});
            Set<Integer> destinationIds = new HashSet<>();
            destinationIds.addAll(topLevelIds);
            configuration = new AppBarConfiguration.Builder(destinationIds).build();
        }
        this.appBarConfiguration = configuration;
        getBinding().studentToolbar.studentExitClass.setOnClickListener(new ClassCodeClickListener(this, (byte) 1));
        // Each toolbar action is attached through WidgetUtils.setSafeOnClickListener with the same
        // 3000 argument. The lambdas return Unit.INSTANCE because the listener is a Kotlin
        // function type returning Unit.
        WidgetUtils.setSafeOnClickListener(getBinding().studentToolbar.student3dModels, 3000, view -> {
            startActivity(new Intent(this, ThreeDModelActivityDialog.class));
            return Unit.INSTANCE;
        });
        WidgetUtils.setSafeOnClickListener(getBinding().studentToolbar.studentSettingsImage, 3000, view -> {
            new SettingsDialog().show(getSupportFragmentManager(), "SettingsDialog");
            return Unit.INSTANCE;
        });
        WidgetUtils.setSafeOnClickListener(getBinding().studentToolbar.studentConnectRobot, 3000, view -> {
            showConnectRobot(false, false, null);
            return Unit.INSTANCE;
        });
        ConstraintLayout bindingDriveLayout = getBinding().fastClassDriveLayout;
        // The drive layout is optional in the binding, so its listener is attached only when the
        // layout has one.
        if (bindingDriveLayout != null) {
            WidgetUtils.setSafeOnClickListener(bindingDriveLayout, 3000, view -> {
                showDriveFragment(false, false, false);
                return Unit.INSTANCE;
            });
        }
        NavController navController2 = this.navController;
        if (navController2 != null) {
            AppBarConfiguration appBarConfiguration2 = this.appBarConfiguration;
            if (appBarConfiguration2 != null) {
                // This needs the support action bar set earlier and the configuration built just
                // above. The drawer and bottom listeners are attached only to whichever navigation
                // view exists.
                NavigationUI.setupActionBarWithNavController(this, navController2, appBarConfiguration2);
                NavigationView navigationView2 = this.navigationView;
                if (navigationView2 != null) {
                    navigationView2.setNavigationItemSelectedListener(new MultiplexedCallback(this, navigationView2, (byte) 0));
                }
                BottomNavigationView bottomNavigationView2 = this.bottomNavigationView;
                if (bottomNavigationView2 != null) {
                    bottomNavigationView2.setOnItemSelectedListener(new MultiplexedCallback(bottomNavigationView2, this));
                }
                // The accepted-terms value is passed once, directly and at creation time. Nothing
                // here observes it for later changes.
                new ClassCodeObserver(this, (byte) 4).onChanged(PrefsManager.INSTANCE.getAcceptedTermsOfUse());
                getBinding().codeActivities.setOnClickListener(new ClassCodeClickListener(this, (byte) 2));
                getAppViewModel().getUpdating().observe(this, new ClassCodeObserver(this, (byte) 5));
                getAppViewModel().getPrepareLessonComplete().observe(this, new ClassCodeObserver(this, (byte) 6));
                ClassCodeActivity classCodeActivity = this;
                ((BarcodeReaderViewModel) lazyClassViewModel.getValue()).getProgramId().observe(classCodeActivity, new ClassCodeObserver(this, (byte) 7));
                ((BarcodeReaderViewModel) lazyClassViewModel.getValue()).getLessonId().observe(classCodeActivity, new ClassCodeObserver(this, (byte) 8));
                getBinding().qrCode.setOnClickListener(new ClassCodeClickListener(this, (byte) 0));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss can throw
        // once the activity's state has been saved.
        PleaseWaitDialogFragment dialog = this.activeDialog;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate.
        checkExpiredAuthentication(true);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The selected tab is saved as its enum ordinal. onCreate reads it back from the same key
        // and indexes SelectedTab entries with it.
        bundle.putInt("lastSelectedTab", this.selectedTab.ordinal());
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The controller is looked up from the fragment manager on every call, so the same
        // nav_host_fragment precondition as in onCreate applies.
        NavController findNavController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        AppBarConfiguration appBarConfiguration2 = this.appBarConfiguration;
        if (appBarConfiguration2 != null) {
            // When NavigationUI cannot navigate up, for example at one of the top-level
            // destinations configured in onCreate, the default activity handling runs instead.
            return NavigationUI.navigateUp(findNavController, appBarConfiguration2) || super.onSupportNavigateUp();
        }
        // Throws if appBarConfiguration is still null, which happens when onCreate did not reach
        // the assignment, for instance because a required view was missing.
        Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
        throw null;
    }

    @Override
    public final void onSignInStateChanged() {
        // The sign-in views are refreshed before leaving.
        refreshSignInViews();
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in the
        // task. The finish call that follows removes this activity in any case.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
