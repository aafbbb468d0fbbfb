/*
 * Shows a dialog-styled activity that plays one of six robot models' tutorial videos in a WebView,
 * with one button per model for switching between them. onCreate checks that the layout has its
 * required views, sizes the window for phone, tablet or Chromebook, and wires the model buttons
 * and the close control to click listeners. It then restores the saved tab, or falls back to
 * BOLT_PLUS. selectTab is the single path that changes the video: it records the tab, loads an
 * HTML video page and marks exactly one model button as selected. Each resume starts
 * RobotManagerService if needed and binds it, each pause unbinds it, and serviceBound is shared
 * between the lifecycle methods and the connection callbacks.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.res.Configuration;
import kotlin.NoWhenBranchMatchedException;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.RobotManagerService;

import java.io.Serializable;
import java.util.List;

import com.bravelio.sprk.databinding.ActivityThreeDModelBinding;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.DelayedAction;
import unnamed.PrefsManager;
import unnamed.RobotTutorialVideo;
import com.bravelio.sprk.util.Util;
import unnamed.ThreeDModelDialogClickListener;
import com.bravelio.sprk.databinding.StudentDialogFragmentToolbarBinding;
import unnamed.TypedWebViewClient;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import com.bravelio.sprk.util.ContextUtils;

/**
 * Implements ServiceConnection itself, so the activity is passed as the connection to bindService
 * and unbindService and receives the connect and disconnect callbacks.
 */
public final class ThreeDModelActivityDialog extends AppCompatActivity implements ServiceConnection {
    /**
     * Assigned 0 in the static initializer at the bottom of the class; the restore logic in
     * onCreate falls back to the BOLT_PLUS enum value, not to this index.
     */
    public static final int DEFAULT_TAB_INDEX;
    /**
     * Holds the tab last passed to selectTab; it starts as BOLT_PLUS, the same value onCreate
     * falls back to when no saved tab is found.
     */
    public RobotTutorialVideo selectedTab = RobotTutorialVideo.BOLT_PLUS;
    /**
     * Set in onCreate only after every required child view has been found; every later access
     * checks for null and throws an uninitialized-property exception, so code that touches it must
     * not run before onCreate has bound the layout.
     */
    public ActivityThreeDModelBinding binding;
    /**
     * The WebView that shows the page built by selectTab; it must be assigned before the first
     * selectTab call, which onCreate ensures by looking it up before restoring the tab.
     */
    public WebView videoView;
    /**
     * The six model buttons: each case in selectTab sets exactly one of them selected and clears
     * the other five, so adding a button means updating every case there.
     */
    public View boltPlusButton;
    public View boltButton;
    public View bravelioButton;
    public View ollieButton;
    public View rvrButton;
    public View miniButton;
    /**
     * True from a bindService call until the matching unbindService; onPause reads it and
     * onServiceDisconnected clears it, so these two paths never both release the same binding.
     */
    public boolean serviceBound;

    /**
     * Checks the required views one by one in a nested chain, and the first missing one decides
     * which ID the error names; only when all are present does it bind, show the layout and set up
     * the window, toolbar, buttons and tab.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root view can be handed to setContentView below.
        View view = this.getLayoutInflater().inflate(R.layout.activity_three_d_model, null, false);
        // missingId starts at bolt_button because that is the first check: if bolt_button is
        // absent, none of the inner branches run and the error names it. Each deeper else branch
        // overwrites it with the ID whose lookup failed. For example, when only the WebView is
        // missing, every check passes up to video and missingId becomes R.id.video.
        int missingId = R.id.bolt_button;
        if ((ImageButton) ViewBindings.findChildViewById(view, R.id.bolt_button) != null) {
            if ((ImageButton) ViewBindings.findChildViewById(view, R.id.bolt_plus_button) != null) {
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.button_section) != null) {
                    // The inflated root must be a ConstraintLayout: the binding is made from it.
                    ConstraintLayout root = (ConstraintLayout) view;
                    if ((ImageButton) ViewBindings.findChildViewById(view, R.id.mini_button) != null) {
                        if ((ImageButton) ViewBindings.findChildViewById(view, R.id.ollie_button) != null) {
                            if ((ImageButton) ViewBindings.findChildViewById(view, R.id.rvr_button) != null) {
                                if ((ImageButton) ViewBindings.findChildViewById(view, R.id.bravelio_button) != null) {
                                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbarView != null) {
                                        // bind throws if the toolbar's own required children are
                                        // missing, so a broken toolbar layout fails here; this
                                        // local result is not read again, because later code
                                        // reaches the toolbar through binding.toolbar.
                                        StudentDialogFragmentToolbarBinding toolbarBinding = StudentDialogFragmentToolbarBinding.bind(toolbarView);
                                        if ((WebView) ViewBindings.findChildViewById(view, R.id.video) != null) {
                                            // Reached only after all eight lookups succeeded; from
                                            // here on binding is non-null for the rest of the
                                            // activity's life.
                                            this.binding = ActivityThreeDModelBinding.bind(root);
                                            this.setContentView(root);
                                            // Non-tablets get the FullScreenDialog style and
                                            // tablets get AppTheme_Dialog; the style is applied
                                            // after setContentView has already run.
                                            if (!ContextUtils.isTablet(this)) {
                                                this.setTheme(R.style.FullScreenDialog);
                                            } else this.setTheme(R.style.AppTheme_Dialog);

                                            // Chromebooks center the window; other devices anchor
                                            // it to the top-start corner.
                                            if (Util.isChromebook()) {
                                                this.getWindow().setGravity(Gravity.CENTER);
                                            } else {
                                                this.getWindow().setGravity(Gravity.TOP | Gravity.START);
                                            }

                                            // Window sizes use -1 for MATCH_PARENT and -2 for
                                            // WRAP_CONTENT. Only a tablet in a non-portrait
                                            // orientation gets a content-wrapped width; phones and
                                            // portrait tablets fill the screen in both directions.
                                            if (ContextUtils.isTablet(this) && this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                                                if (Util.isChromebook()) {
                                                    // The height is 90% of the whole system display, not
                                                    // of this window, truncated to an int: a display
                                                    // 1600 pixels high gives (int)(1600 * 0.9) = 1440
                                                    // pixels.
                                                    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                                                    int height = (int) (displayMetrics.heightPixels * 0.9);
                                                    this.getWindow().setLayout(-2, height);
                                                } else {
                                                    // Landscape tablets that are not Chromebooks keep
                                                    // the wrapped width but take the full height.
                                                    this.getWindow().setLayout(-2, -1);
                                                }
                                            } else {
                                                this.getWindow().setLayout(-1, -1);
                                            }

                                            // Looked up by ID rather than through binding, and the
                                            // cast requires the toolbar view to be a
                                            // RelativeLayout.
                                            RelativeLayout toolbar = (RelativeLayout) this.findViewById(R.id.toolbar);
                                            PrefsManager prefsManager = PrefsManager.INSTANCE;
                                            int colorId;
                                            // The color follows the app theme stored in
                                            // preferences: only AppTheme_Student gets the student
                                            // toolbar color, and any other theme value gets the
                                            // main dialog color.
                                            if (PrefsManager.getAppTheme(this) == R.style.AppTheme_Student) {
                                                colorId = R.color.studentDialogToolbarBackground;
                                            } else {
                                                colorId = R.color.mainDialogToolbarBackground;
                                            }

                                            toolbar.setBackgroundColor(this.getColor(colorId));
                                            // The shared toolbar's help control is hidden and its
                                            // close control shown; onResume applies both settings
                                            // again.
                                            ActivityThreeDModelBinding currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((StudentDialogFragmentToolbarBinding) currentBinding.toolbar).dialogHelp.setVisibility(View.GONE);
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((StudentDialogFragmentToolbarBinding) currentBinding.toolbar).dialogClose.setVisibility(View.VISIBLE);
                                            // The WebView and the six buttons are cached in fields
                                            // through findViewById; each null check below throws
                                            // if a lookup returned null.
                                            this.videoView = (WebView) this.findViewById(R.id.video);
                                            this.boltPlusButton = this.findViewById(R.id.bolt_plus_button);
                                            this.boltButton = this.findViewById(R.id.bolt_button);
                                            this.bravelioButton = this.findViewById(R.id.bravelio_button);
                                            this.ollieButton = this.findViewById(R.id.ollie_button);
                                            this.rvrButton = this.findViewById(R.id.rvr_button);
                                            this.miniButton = this.findViewById(R.id.mini_button);
                                            WebView webView = this.videoView;
                                            if (webView == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                                                throw null;
                                            }
                                            // The WebView client is created with code 6; what that
                                            // code selects is decided inside TypedWebViewClient.
                                            webView.setWebViewClient(new TypedWebViewClient(this, (byte) 6));
                                            View button = this.boltPlusButton;
                                            if (button == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
                                                throw null;
                                            }
                                            // Each model button gets its own listener instance
                                            // with a distinct code, 0 to 5 in the order Bolt+,
                                            // Bolt, Bravelio, Ollie, RVR, Mini, and the close
                                            // control later gets code 6. Changing a code changes
                                            // which branch the listener receives.
                                            button.setOnClickListener(new ThreeDModelDialogClickListener(this, (byte) 0));
                                            button = this.boltButton;
                                            if (button == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("boltButton");
                                                throw null;
                                            }
                                            button.setOnClickListener(new ThreeDModelDialogClickListener(this, (byte) 1));
                                            button = this.bravelioButton;
                                            if (button == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
                                                throw null;
                                            }
                                            button.setOnClickListener(new ThreeDModelDialogClickListener(this, (byte) 2));
                                            button = this.ollieButton;
                                            if (button == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
                                                throw null;
                                            }
                                            button.setOnClickListener(new ThreeDModelDialogClickListener(this, (byte) 3));
                                            button = this.rvrButton;
                                            if (button == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
                                                throw null;
                                            }
                                            button.setOnClickListener(new ThreeDModelDialogClickListener(this, (byte) 4));
                                            button = this.miniButton;
                                            if (button == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("miniButton");
                                                throw null;
                                            }
                                            button.setOnClickListener(new ThreeDModelDialogClickListener(this, (byte) 5));
                                            Serializable savedTab;
                                            // Restores the tab stored under "key-selected-tab"; a
                                            // fresh launch has no bundle, so savedTab is null.
                                            if (savedInstanceState != null) {
                                                savedTab = savedInstanceState.getSerializable("key-selected-tab");
                                            } else {
                                                savedTab = null;
                                            }

                                            RobotTutorialVideo restoredTab;
                                            // A value that is missing or is not a
                                            // RobotTutorialVideo becomes null, so a wrong-type
                                            // entry falls back to BOLT_PLUS instead of throwing a
                                            // ClassCastException.
                                            if (savedTab instanceof RobotTutorialVideo) {
                                                restoredTab = (RobotTutorialVideo) savedTab;
                                            } else {
                                                restoredTab = null;
                                            }

                                            // selectTab needs videoView and all six buttons
                                            // assigned, so this call has to stay after the lookups
                                            // above.
                                            this.selectTab(restoredTab == null ? RobotTutorialVideo.BOLT_PLUS : restoredTab);
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((StudentDialogFragmentToolbarBinding) currentBinding.toolbar).dialogTitle
                                                    .setText(this.getString(R.string.three_d_models));
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((StudentDialogFragmentToolbarBinding) currentBinding.toolbar).dialogClose
                                                    .setOnClickListener(new ThreeDModelDialogClickListener(this, (byte) 6));
                                            // Normal exit. A failed lookup instead falls out of
                                            // the chain to throwJavaNpe, which throws a
                                            // NullPointerException naming missingId, so onCreate
                                            // never completes with a required view missing.
                                            return;
                                        }
                                        missingId = R.id.video;
                                    } else {
                                        missingId = R.id.toolbar;
                                    }
                                } else {
                                    missingId = R.id.bravelio_button;
                                }
                            } else {
                                missingId = R.id.rvr_button;
                            }
                        } else {
                            missingId = R.id.ollie_button;
                        }
                    } else {
                        missingId = R.id.mini_button;
                    }
                } else {
                    missingId = R.id.button_section;
                }
            } else {
                missingId = R.id.bolt_plus_button;
            }
        }
        // This is reached only when a required view is missing. getResourceName gives the full
        // name, e.g. "com.bravelio.sprk:id/video".
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Runs the superclass onResume first, then starts and binds the robot service. Calling it from
     * anywhere other than onResume would run super.onResume outside the lifecycle order.
     */
    public final void startRobotService() {
        super.onResume();
        // "activity" is the ACTIVITY_SERVICE name, which is why the cast to ActivityManager holds.
        Object systemService = this.getSystemService("activity");
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService)
                .getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo firstProcess;
        Integer importance;
        // Only the first entry of the running-process list is inspected; a null or empty list
        // leaves importance null, and the warning branch is taken.
        if (runningAppProcesses != null
                && (firstProcess = CollectionsKt.firstOrNull(runningAppProcesses)) != null) {
            // Lower importance values mean more important, and 100 is ActivityManager's
            // IMPORTANCE_FOREGROUND. So 100 passes the check below, while 200 (IMPORTANCE_VISIBLE)
            // or null only logs a warning.
            importance = firstProcess.importance;
        } else {
            importance = null;
        }

        // Only start the service while the app process is in the foreground
        if (importance != null && importance.intValue() <= 100) {
            Timber.d("Resume activity and start robot service " + importance);
            // The static running flag stops a second startService while the service already
            // reports itself as running.
            if (!RobotManagerService.running) {
                this.startService(new Intent(this, RobotManagerService.class));
            }
        } else {
            Timber.w("Resume activity cannot start robot service " + importance);
        }

        // The bind happens whether or not the service was started just above. Flag 1 is
        // BIND_AUTO_CREATE, so binding alone can create the service for as long as the binding
        // lasts. serviceBound is then set so that onPause knows to unbind.
        this.bindService(new Intent(this, RobotManagerService.class), this, 1);
        this.serviceBound = true;
    }

    /**
     * Each resume re-applies the toolbar settings from onCreate, after startRobotService has run
     * the superclass onResume.
     */
    @Override
    public final void onResume() {
        // startRobotService() also calls super.onResume()
        this.startRobotService();
        ActivityThreeDModelBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((StudentDialogFragmentToolbarBinding) currentBinding.toolbar).dialogHelp.setVisibility(View.GONE);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((StudentDialogFragmentToolbarBinding) currentBinding.toolbar).dialogClose.setVisibility(View.VISIBLE);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // DelayedAction with code 15 is posted to run on the root view's next animation frame,
        // after this method has returned.
        currentBinding.getRoot().postOnAnimation(new DelayedAction(this, (byte) 15));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This balances the bindService call made on every resume, so each resume/pause pair binds
        // once and unbinds once, unless a dropped connection already released the binding.
        if (this.serviceBound) {
            this.serviceBound = false;
            this.unbindService(this);
        }
    }

    /**
     * Nothing is read from the binder; the only effect of the binding here is the open connection
     * itself.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
    }

    /**
     * When the connection drops, the binding is released at once and the flag cleared, so the
     * following onPause does not call unbindService a second time.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.serviceBound = false;
        this.unbindService(this);
    }

    /**
     * The only place where the video or the button selection changes; onCreate calls it for the
     * restored tab.
     */
    public final void selectTab(RobotTutorialVideo tab) {
        this.selectedTab = tab;
        // Both URIs come from the enum. posterUri is read through this.selectedTab, which was just
        // set to tab, so the video and the poster belong to the same model.
        Uri contentUri = tab.getContentUri(this);
        final Uri posterUri = this.selectedTab.getPosterUri(this);
        final StringBuilder sb = new StringBuilder();
        // Builds a centered flex box holding one HTML5 video with native controls, the poster
        // image and inline playback. The video height is capped at the viewport (100vh), and width
        // auto keeps the aspect ratio.
        sb.append("<div style= \"display: flex; justify-content: center;\"><video controls=\"\" src=\"");
        sb.append(contentUri);
        sb.append("\" poster=\"");
        sb.append(posterUri);
        sb.append("\" playsinline=\"\" style=\"max-height: 100vh; width: auto; flex: 0 1 auto;\"></video></div>");
        final String string = sb.toString();
        final WebView videoView = this.videoView;
        if (videoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            throw null;
        }
        // Each call replaces the whole page in the WebView, so switching tabs drops the previous
        // video element. The base and history URLs are empty, so the URIs in the markup have to be
        // absolute to load.
        videoView.loadDataWithBaseURL("", string, "text/html", "UTF-8", "");
        // Each case marks exactly one button as selected and clears the other five; for example,
        // selectTab(RVR) leaves only rvrButton selected. An enum value with no case reaches
        // default and throws NoWhenBranchMatchedException after the page has already been loaded.
        switch (tab) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case MINI: {
                final View boltPlusButton = this.boltPlusButton;
                if (boltPlusButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
                    throw null;
                }
                boltPlusButton.setSelected(false);
                final View boltButton = this.boltButton;
                if (boltButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltButton");
                    throw null;
                }
                boltButton.setSelected(false);
                final View bravelioButton = this.bravelioButton;
                if (bravelioButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
                    throw null;
                }
                bravelioButton.setSelected(false);
                final View ollieButton = this.ollieButton;
                if (ollieButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
                    throw null;
                }
                ollieButton.setSelected(false);
                final View rvrButton = this.rvrButton;
                if (rvrButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
                    throw null;
                }
                rvrButton.setSelected(false);
                final View miniButton = this.miniButton;
                if (miniButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("miniButton");
                    throw null;
                }
                miniButton.setSelected(true);
                break;
            }
            // RVR case: only rvrButton is selected.
            case RVR: {
                final View boltPlusButton2 = this.boltPlusButton;
                if (boltPlusButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
                    throw null;
                }
                boltPlusButton2.setSelected(false);
                final View boltButton2 = this.boltButton;
                if (boltButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltButton");
                    throw null;
                }
                boltButton2.setSelected(false);
                final View bravelioButton2 = this.bravelioButton;
                if (bravelioButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
                    throw null;
                }
                bravelioButton2.setSelected(false);
                final View ollieButton2 = this.ollieButton;
                if (ollieButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
                    throw null;
                }
                ollieButton2.setSelected(false);
                final View rvrButton2 = this.rvrButton;
                if (rvrButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
                    throw null;
                }
                rvrButton2.setSelected(true);
                final View miniButton2 = this.miniButton;
                if (miniButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("miniButton");
                    throw null;
                }
                miniButton2.setSelected(false);
                break;
            }
            case OLLIE: {
                final View boltPlusButton3 = this.boltPlusButton;
                if (boltPlusButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
                    throw null;
                }
                boltPlusButton3.setSelected(false);
                final View boltButton3 = this.boltButton;
                if (boltButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltButton");
                    throw null;
                }
                boltButton3.setSelected(false);
                final View bravelioButton3 = this.bravelioButton;
                if (bravelioButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
                    throw null;
                }
                bravelioButton3.setSelected(false);
                final View ollieButton3 = this.ollieButton;
                if (ollieButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
                    throw null;
                }
                ollieButton3.setSelected(true);
                final View rvrButton3 = this.rvrButton;
                if (rvrButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
                    throw null;
                }
                rvrButton3.setSelected(false);
                final View miniButton3 = this.miniButton;
                if (miniButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("miniButton");
                    throw null;
                }
                miniButton3.setSelected(false);
                break;
            }
            case BRAVELIO: {
                final View boltPlusButton4 = this.boltPlusButton;
                if (boltPlusButton4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
                    throw null;
                }
                boltPlusButton4.setSelected(false);
                final View boltButton4 = this.boltButton;
                if (boltButton4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltButton");
                    throw null;
                }
                boltButton4.setSelected(false);
                final View bravelioButton4 = this.bravelioButton;
                if (bravelioButton4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
                    throw null;
                }
                bravelioButton4.setSelected(true);
                final View ollieButton4 = this.ollieButton;
                if (ollieButton4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
                    throw null;
                }
                ollieButton4.setSelected(false);
                final View rvrButton4 = this.rvrButton;
                if (rvrButton4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
                    throw null;
                }
                rvrButton4.setSelected(false);
                final View miniButton4 = this.miniButton;
                if (miniButton4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("miniButton");
                    throw null;
                }
                miniButton4.setSelected(false);
                break;
            }
            case BOLT: {
                final View boltPlusButton5 = this.boltPlusButton;
                if (boltPlusButton5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
                    throw null;
                }
                boltPlusButton5.setSelected(false);
                final View boltButton5 = this.boltButton;
                if (boltButton5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltButton");
                    throw null;
                }
                boltButton5.setSelected(true);
                final View bravelioButton5 = this.bravelioButton;
                if (bravelioButton5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
                    throw null;
                }
                bravelioButton5.setSelected(false);
                final View ollieButton5 = this.ollieButton;
                if (ollieButton5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
                    throw null;
                }
                ollieButton5.setSelected(false);
                final View rvrButton5 = this.rvrButton;
                if (rvrButton5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
                    throw null;
                }
                rvrButton5.setSelected(false);
                final View miniButton5 = this.miniButton;
                if (miniButton5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("miniButton");
                    throw null;
                }
                miniButton5.setSelected(false);
                break;
            }
            // BOLT_PLUS is also the field's starting value and the fallback in onCreate, so a
            // first launch ends here.
            case BOLT_PLUS: {
                final View boltPlusButton6 = this.boltPlusButton;
                if (boltPlusButton6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltPlusButton");
                    throw null;
                }
                boltPlusButton6.setSelected(true);
                final View boltButton6 = this.boltButton;
                if (boltButton6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boltButton");
                    throw null;
                }
                boltButton6.setSelected(false);
                final View bravelioButton6 = this.bravelioButton;
                if (bravelioButton6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bravelioButton");
                    throw null;
                }
                bravelioButton6.setSelected(false);
                final View ollieButton6 = this.ollieButton;
                if (ollieButton6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ollieButton");
                    throw null;
                }
                ollieButton6.setSelected(false);
                final View rvrButton6 = this.rvrButton;
                if (rvrButton6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvrButton");
                    throw null;
                }
                rvrButton6.setSelected(false);
                final View miniButton6 = this.miniButton;
                if (miniButton6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("miniButton");
                    throw null;
                }
                miniButton6.setSelected(false);
                break;
            }
        }
    }

    static {
        // The only assignment of DEFAULT_TAB_INDEX. Because it is a static final set in an
        // initializer block rather than a constant expression, other classes read it at run time
        // instead of inlining it.
        DEFAULT_TAB_INDEX = 0;
    }
}
