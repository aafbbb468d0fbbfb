/*
 * Runs one of several editor-screen actions, chosen by a byte code fixed at construction, against
 * the editor fragment it holds. Most codes forward to a single fragment method: stopping or
 * marking the program stopped, refreshing connection state, the program or the toolbar, hiding the
 * loading view, or launching a reload coroutine on the main dispatcher. Code 1 keeps itself alive
 * by re-posting the fragment's roll task every 1500 ms for as long as the fragment reports
 * rolling. Codes 6 and 12 build hidden showcase overlays sized from screen metrics or from the run
 * button, and attach event listeners to them. Because instances are posted as Runnables, each
 * action runs later on whatever thread executes them.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.editors.EditorFragment;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.NumberUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.base.SprkApplication;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.robot.RobotType;

public final class EditorTask2 implements Runnable {
    public final byte action;
    public final EditorFragment editor;

    public EditorTask2(EditorFragment editor, byte action) {
        this.action = action;
        this.editor = editor;
    }

    @Override
    public final void run() {
        EditorFragment fragment = this.editor;
        // Any code outside 0 to 15 falls to the default branch, which hides the loading view just
        // as case 15 does.
        switch(this.action) {
            case 0: 
            {
                // Stops only a running program, so repeated posts are harmless.
                if(fragment.isProgramRunning()) {
                    fragment.stopProgram();
                }
                return;
            }
            case 1: 
            {
                // While rolling, each run sends one roll command, using the separate heading and
                // speed fields for one robot type, and then schedules the next run. Once rolling
                // is cleared, a single run calls stopRolling and schedules nothing.
                if(fragment.isRolling) {
                    if(RobotManager.getToyModel() == RobotType.RVR) {
                        fragment.rollRvr(fragment.rvrRollHeading, fragment.rvrRollSpeed);
                    }
                    else {
                        fragment.roll(fragment.rollHeading, fragment.rollSpeed, false);
                    }
                    Handler handler = fragment.rollHandler;
                    EditorTask2 task = fragment.rollRunnable;
                    // Removing the pending post first means at most one roll task stays queued,
                    // however often this runs.
                    handler.removeCallbacks(task);
                    handler.postDelayed(task, 1500L);
                    return;
                }
                fragment.stopRolling();
                return;
            }
            case 2: 
            {
                SharedPreferences sharedPreferences = SprkApplication.getInstance().getSharedPreferences("com.bravelio.sprk.PREFS", 0);
                // A missing preferences object counts as "not shown yet", so onboarding is
                // offered. Otherwise the stored flag decides, with false as the default.
                boolean shouldShowOnboarding = sharedPreferences == null ? true : !sharedPreferences.getBoolean("key-has-sensor-data-onboarding-already-been-shown", false);
                if(shouldShowOnboarding && fragment.getSensorDataState().isSupported && RobotManager.isInitialized()) {
                    View sensorDataButton = fragment.getSensorDataButton();
                    // Opens onboarding by simulating a tap on the sensor data button rather than
                    // calling its handler directly.
                    sensorDataButton.performClick();
                }
                return;
            }
            case 3: 
            case 4: 
            {
                fragment.refreshConnectionState();
                return;
            }
            case 5: 
            {
                fragment.refreshProgram();
                return;
            }
            case 6: 
            {
                DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();
                EditorLayout layout = PrefsManager.getEditorLayout();
                boolean tablet = ContextUtils.isTablet(fragment.requireContext());
                boolean landscape = false;
                // LANDSCAPE forces the landscape layout, DEFAULT uses it only on tablets, and
                // PORTRAIT keeps it false. Any other value reports an unmatched branch and builds
                // nothing.
                switch(layout) {
                    case LANDSCAPE: {
                        landscape = true;
                        break;
                    }
                    case DEFAULT: {
                        landscape = tablet;
                        break;
                    }
                    case PORTRAIT: {
                        break;
                    }
                    default: {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                }
                int innerWidth;
                int targetX;
                int targetY;
                int innerHeight;
                if(landscape) {
                    // Landscape example: with a 1000 px wide screen, innerWidth is 200 and
                    // centerOffset is 100 plus the outer radius. targetX is then 8 dp in pixels
                    // plus that offset, and the target sits at half the screen height with an
                    // inner height of 70% of the screen height.
                    int outerRadius = fragment.getResources().getDimensionPixelSize(R.dimen.showcase_outer_radius);
                    innerWidth = displayMetrics.widthPixels / 5;
                    int centerOffset = innerWidth / 2 + outerRadius;
                    targetX = NumberUtils.dpToPx(fragment.requireContext(), 8) + centerOffset;
                    int heightPixels = displayMetrics.heightPixels;
                    targetY = heightPixels / 2;
                    innerHeight = (int)(heightPixels * 0.7);
                }
                else {
                    // Portrait places the target at the horizontal centre, 64 dp above the bottom
                    // edge, spanning the full width with a fixed inner height taken from
                    // resources.
                    targetX = displayMetrics.widthPixels / 2;
                    targetY = displayMetrics.heightPixels - NumberUtils.dpToPx(fragment.requireContext(), 0x40);
                    innerWidth = displayMetrics.widthPixels;
                    innerHeight = fragment.getResources().getDimensionPixelSize(R.dimen.drag_blocks_showcase_inner_height);
                }
                FragmentActivity activity = fragment.requireActivity();
                ShowcaseBuilder builder = new ShowcaseBuilder(activity);
                builder.config.setTarget(new TaggedAdapter(targetX, targetY));
                Typeface boldTypeface = Typeface.createFromAsset(fragment.requireActivity().getAssets(), "fonts/Montserrat-Bold.ttf");
                Typeface regularTypeface = Typeface.createFromAsset(fragment.requireActivity().getAssets(), "fonts/Montserrat-Regular.ttf");
                builder.setTypefaces(boldTypeface, regularTypeface);
                builder.config.setContentTitle(activity.getString(R.string.add_a_block));
                builder.config.setContentText(activity.getString(R.string.drag_in_blocks_to_build_your_program));
                builder.innerHeight = innerHeight;
                builder.innerWidth = innerWidth;
                // The inner size is copied into the current shape only when it is already a
                // RoundedShape; the builder's own fields are set either way.
                if(builder.config.shape instanceof RoundedShape) {
                    RoundedShape shape = (RoundedShape) builder.config.shape;
                    shape.innerHeight = innerHeight;
                    shape.innerWidth = innerWidth;
                }
                // Each outer dimension is the inner dimension plus the showcase outer radius. For
                // example, an inner height of 400 and a radius of 30 give an outer height of 430.
                int outerHeight = fragment.getResources().getDimensionPixelSize(R.dimen.showcase_outer_radius) + innerHeight;
                int outerWidth = fragment.getResources().getDimensionPixelSize(R.dimen.showcase_outer_radius) + innerWidth;
                builder.outerHeight = outerHeight;
                builder.outerWidth = outerWidth;
                if(builder.config.shape instanceof RoundedShape) {
                    RoundedShape shape = (RoundedShape) builder.config.shape;
                    shape.outerHeight = outerHeight;
                    shape.outerWidth = outerWidth;
                }
                builder.prepare();
                // The shape is replaced after prepare, so the size values copied into the earlier
                // shape apply only to that earlier shape.
                builder.setShape(new RoundedShape(activity.getResources(), activity.getTheme()));
                // Visibility 8 is View.GONE, so the showcase is built hidden and shown later
                // elsewhere.
                builder.config.view.setVisibility(8);
                (fragment.dragBlocksShowcase = builder.build()).setOnShowcaseEventListener(new ShowcaseEventListener(fragment, (byte) 1));
                return;
            }
            case 7: 
            {
                fragment.setProgramRunning(false);
                return;
            }
            case 8: 
            case 9: 
            {
                fragment.refreshToolbar();
                return;
            }
            case 10: 
            {
                BaseActivity baseActivity = fragment.baseEditorActivity;
                // A null baseEditorActivity throws the uninitialized-property exception; the throw
                // null line is never reached.
                if(baseActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseEditorActivity");
                    throw null;
                }
                baseActivity.runWhenBluetoothReady(new BluetoothReadyAction(baseActivity, true, true));
                return;
            }
            case 11: {
                DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext());
                dialogBuilder.setTitleResource(R.string.no_rear_facing_camera_title);
                dialogBuilder.setBodyResource(R.string.no_rear_facing_camera_message);
                dialogBuilder.show(fragment.F0());
                return;
            }
            case 12: {
                // Skips the showcase when the fragment is detached or has no context, because it
                // needs the activity, resources and the measured button.
                if(fragment.isAdded() && fragment.getContext() != null) {
                    View runButton = fragment.getRunProgramButton();
                    // The radius is half the run button's measured width plus the action item
                    // padding. For example, a 120 px button with 16 px padding gives 76, and the
                    // outer radius is 76 plus the showcase outer radius.
                    int centerOffset = runButton.getMeasuredWidth() / 2 + fragment.getResources().getDimensionPixelSize(R.dimen.action_item_padding);
                    FragmentActivity activity = fragment.requireActivity();
                    ShowcaseBuilder builder = new ShowcaseBuilder(activity);
                    builder.config.setTarget(new ViewCallbackAdapter(runButton, (byte) 26));
                    Typeface boldTypeface = Typeface.createFromAsset(fragment.requireActivity().getAssets(), "fonts/Montserrat-Bold.ttf");
                    Typeface regularTypeface = Typeface.createFromAsset(fragment.requireActivity().getAssets(), "fonts/Montserrat-Regular.ttf");
                    builder.setTypefaces(boldTypeface, regularTypeface);
                    builder.config.setContentTitle(activity.getString(R.string.get_rolling));
                    builder.config.setContentText(activity.getString(R.string.tap_to_run_program));
                    float radius = builder.circleRadius = centerOffset;
                    // A CircleShape receives the new radius right away, and its host view, if any,
                    // is invalidated so it redraws.
                    if(builder.config.shape instanceof CircleShape) {
                        CircleShape shape = (CircleShape) builder.config.shape;
                        shape.radius = radius;
                        View hostView = shape.hostView;
                        if(hostView != null) {
                            hostView.invalidate();
                        }
                    }
                    builder.setRadius(centerOffset + fragment.getResources().getDimensionPixelSize(R.dimen.showcase_outer_radius));
                    builder.prepare();
                    builder.configure();
                    builder.config.view.setVisibility(8);
                    (fragment.runProgramShowcase = builder.build()).setOnShowcaseEventListener(new ShowcaseEventListener(fragment, (byte) 3));
                }
                return;
            }
            case 13: {
                // Cases 13 and 14 differ only in the mode byte passed to EditorReloadTask, 0 or 1.
                // Each launches in a new main-dispatcher scope that nothing here keeps or cancels.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditorReloadTask(fragment, null, (byte) 0));
                return;
            }
            case 14: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditorReloadTask(fragment, null, (byte) 1));
                return;
            }
            default: {
                View loadingView = fragment.loadingView;
                if(loadingView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
                loadingView.setVisibility(8);
                return;
            }
            case 15: {
                View loadingView = fragment.loadingView;
                if(loadingView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
                loadingView.setVisibility(8);
            }
        }
    }
}
