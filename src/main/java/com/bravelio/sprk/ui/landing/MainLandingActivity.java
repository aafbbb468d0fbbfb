/*
 * Hosts the landing navigation graph and decides on each resume where the user should go. onCreate
 * inflates the layout, checks each required child view in a fixed order, and binds only when all
 * of them are present. It then wires four click listeners, a fragment-result listener and an
 * observer on the session view model, and takes the NavController from the nav host fragment.
 * onResume clears the restore-credential flag. It then either hands off to MainActivity or moves
 * the graph from the landing home to the home or classroom screen, based on the stored UserMode.
 * getBinding and getNavController throw if they are called before onCreate has set them.
 */
package com.bravelio.sprk.ui.landing;

import android.view.WindowManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelLazy;

import com.bravelio.sprk.R;
import com.bravelio.sprk.databinding.ActivityLandingMainBinding;
import com.bravelio.sprk.model.UserMode;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.ui.main.MainActivity;

import kotlin.jvm.internal.Reflection;

import unnamed.BaseActivity;
import unnamed.StoreFactory;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import unnamed.FragmentResultCallback;
import unnamed.LandingClickListener;
import com.bravelio.sprk.base.dialogs.LandingHelpDialog;
import unnamed.LandingStateObserver;
import unnamed.SprkSessionViewModel;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class MainLandingActivity extends BaseActivity {
    /**
     * Used as the destination id when the NavController has no current destination, and as the
     * base of the -1 code for a missing user mode.
     */
    public static final int NO_FLAGS = 0;
    public NavController navController;
    public ActivityLandingMainBinding binding;
    /**
     * Resolved on first getValue() in onCreate, through three StoreFactory instances that differ
     * only in their byte argument.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SprkSessionViewModel.class), new StoreFactory(this, (byte) 1), new StoreFactory(this, (byte) 0), new StoreFactory(this, (byte) 2));
    /**
     * Set in onCreate by a second lookup of the main_landing_help view, so enableHelp must not be
     * called before onCreate.
     */
    public ImageView helpImage;
    public int pendingCount;

    /**
     * onPause dismisses this dialog if one is set and always clears the reference.
     */
    public LandingHelpDialog dialog;

    @Override
    public final void onBluetoothReady() {}

    /** Shows the help button only on the landing screens that offer help. */
    public final void enableHelp(boolean enabled) {
        // GONE also removes the button's layout space, unlike INVISIBLE.
        this.helpImage.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public final void setBackIcon(int resId) {
        // Goes through getBinding, so it throws if called before onCreate has bound the layout;
        // VerifyLearnerAgeFragment calls it to switch the icon.
        getBinding().mainLandingBack.setImageDrawable(getDrawable(resId));
    }

    public final ActivityLandingMainBinding getBinding() {
        // Throws an uninitialized-property exception instead of returning null when onCreate has
        // not yet bound the view.
        ActivityLandingMainBinding holder = this.binding;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return holder;
    }

    @Override
    public final NavController getNavController() {
        var u63Var = navController;
        if (u63Var != null) {
            return u63Var;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_landing_main, null, false);
        // missingId always holds the id currently being checked, so the failure message names the
        // first absent view. For example, if code_activities exists but imgNoDataMode does not,
        // the message names imgNoDataMode.
        int missingId = R.id.code_activities;
        ImageButton codeActivities = (ImageButton) ViewBindings.findChildViewById(view, R.id.code_activities);
        if (codeActivities != null) {
            missingId = R.id.imgNoDataMode;
            ImageView noDataModeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.imgNoDataMode);
            if (noDataModeImage != null) {
                // The layout root must be a ScrollView, or this cast throws ClassCastException.
                ScrollView root = (ScrollView) view;
                missingId = R.id.main_landing_back;
                ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, R.id.main_landing_back);
                if (backImage != null) {
                    missingId = R.id.main_landing_help;
                    ImageView helpButton = (ImageView) ViewBindings.findChildViewById(view, R.id.main_landing_help);
                    if (helpButton != null) {
                        missingId = R.id.main_landing_toolbar;
                        // The toolbar and main_layout are only checked for presence; neither is
                        // kept.
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.main_landing_toolbar) != null) {
                            missingId = R.id.main_layout;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_layout) != null) {
                                // Binding happens only after every required view has been found.
                                this.binding = ActivityLandingMainBinding.bind(root);
                                this.setContentView(getBinding().getRoot());
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                                // Results posted under this key are delivered only while this
                                // activity's lifecycle is active.
                                getSupportFragmentManager().setFragmentResultListener("NoDataUserDialogFragment.lockout_result", this, new FragmentResultCallback(this, (byte) 12));
                                // The nav host fragment must already exist after setContentView;
                                // if findFragmentById returns null, this line throws a
                                // NullPointerException.
                                this.navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
                                ActionBar actionBar = getSupportActionBar();
                                if(actionBar != null){
                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                }
                                ActionBar actionBarShow = getSupportActionBar();
                                if(actionBarShow != null){
                                    actionBarShow.show();
                                }
                                // The same view as binding.mainLandingHelp, fetched again by id
                                // for enableHelp.
                                View findViewById = findViewById(R.id.main_landing_help);
                                this.helpImage = (ImageView) findViewById;
                                // The four listeners share one class and differ only in their byte
                                // argument; each one holds a reference to this activity.
                                getBinding().mainLandingBack.setOnClickListener(new LandingClickListener(this, (byte) 0));
                                getBinding().codeActivities.setOnClickListener(new LandingClickListener(this, (byte) 1));
                                getBinding().mainLandingHelp.setOnClickListener(new LandingClickListener(this, (byte) 2));
                                getBinding().imgNoDataMode.setOnClickListener(new LandingClickListener(this, (byte) 3));
                                ((SprkSessionViewModel)viewModel.getValue()).restoreCredentialAttempt.observe(this, new LandingStateObserver(this, (byte) 2));
                                // Returning here skips the throw below, which is reached only when
                                // a required view is missing.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // throwJavaNpe throws a NullPointerException carrying the resource name of the missing
        // view.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A local copy is taken so the null check and dismiss act on the same reference before the
        // field is cleared.
        LandingHelpDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This PrefsManager is a different class from the imported com.bravelio one, hence the
        // qualified name; the flag is reset to false on every resume.
        unnamed.PrefsManager.setRestoreCredentialAttempt(this, false);
        // No-data users are sent to MainActivity with the current extras, and finish removes this
        // activity from the back stack.
        if (PrefsManager.getNoDataUser(this)) {
            Bundle bundle = this.getIntentExtras();
            Intent intent = new Intent(this, MainActivity.class);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            this.startActivity(intent);
            this.finish();
            return;
        }
        // getUserMode may return null, which is handled below as a separate code.
        UserMode userMode = PrefsManager.getUserMode(this);

        int i;
        // Codes: null gives -1, HOME 1, GUEST_HOME 2, CLASSROOM 3, GUEST_CLASSROOM 4, and any
        // other mode 0.
        if (userMode == null) {
            i = NO_FLAGS - 1;
        } else {
            i = userMode == UserMode.HOME ? 1 : userMode == UserMode.GUEST_HOME ? 2 : userMode == UserMode.CLASSROOM ? 3 : userMode == UserMode.GUEST_CLASSROOM ? 4 : 0;
        }

        // Codes 1 and 2 go to the home branch at the bottom, 3 and 4 to the classroom branch, and
        // 0 or -1 to the first-open check.
        if (((i != 1) && (i != 2))) {
            if ((i == 3) || (i == 4)) {
                NavController navController = this.getNavController();
                NavDestination currentDestination = navController.getCurrentDestination();
                // A missing destination yields 0, which never equals a generated resource id, so
                // no navigation happens.
                int currentDestinationId = currentDestination == null ? NO_FLAGS : currentDestination.getId();

                // Navigation happens only while the graph still shows landingHomeFragment, so
                // resuming on any other screen leaves it where it is.
                if (currentDestinationId == R.id.landingHomeFragment) {
                    this.getNavController().navigate(R.id.classroomFragment, null, null);
                    return;
                }
            } else {
                // A missing "user-first-open-app" key reads as false, which sends the user to
                // MainActivity; only a stored true keeps them on the landing screens.
                SharedPreferences sharedPreferences = SprkApplication.instance.getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);
                if (sharedPreferences == null || !sharedPreferences.getBoolean("user-first-open-app", false)) {
                    Bundle bundle = this.getIntentExtras();
                    Intent intent = new Intent(this, MainActivity.class);
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    this.startActivity(intent);
                    this.finish();
                    return;
                }
            }
        } else {
            NavController navController = this.getNavController();
            NavDestination currentDestination = navController.getCurrentDestination();
            int currentDestinationId = currentDestination == null ? NO_FLAGS : currentDestination.getId();

            // Home modes move from the landing home to homeLandingFragment under the same
            // current-destination rule as the classroom branch.
            if (currentDestinationId == R.id.landingHomeFragment) {
                this.getNavController().navigate(R.id.homeLandingFragment, null, null);
            }
        }
    }
}
