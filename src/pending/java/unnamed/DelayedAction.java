package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.programs.VideoActivity;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import com.bravelio.sprk.ui.dialogs.SettingsDialog;
import com.bravelio.sprk.ui.dialogs.ThreeDModelActivityDialog;

import java.util.Iterator;
import java.util.List;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.base.SprkApplication;

/**
 * One Runnable for many deferred actions. kind picks the branch and decides what action is cast
 * to, so a mismatched pair fails with ClassCastException.
 */
public final class DelayedAction implements Runnable {

    public final byte kind;

    public DelayedAction(Object action, byte kind) {
        super();
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        byte selector = kind;
        Object action = this.action;
        switch (selector) {
            case 0 -> {
                View container = ((MyProgramsFragment) action).multiSelectToolbarContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMultiSelectToolbarContainer");
                    throw null;
                } else {
                    // 8 is View.GONE.
                    container.setVisibility(8);
                }
            }

            case 2 -> {
                AppLifecycleMonitor monitor = (AppLifecycleMonitor) action;
                LifecycleRegistry registry = monitor.lifecycleRegistry;
                // ON_PAUSE is dispatched when startedCount is 0. ON_STOP also needs isFirstResume,
                // which that branch sets.
                if (monitor.startedCount == 0) {
                    monitor.isFirstResume = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }

                if (monitor.stoppedCount == 0 && monitor.isFirstResume) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    monitor.isPaused = true;
                }
            }

            case 4 -> ((TaskDispatcher) action).invoke();
            case 5 -> RobotManager.stopRediscovery();
            case 8 -> ((SettingsDialog) action).pendingCount = 0;
            case 10 -> {
                Iterator sampleProgram = ((List) action).iterator();

                while (sampleProgram.hasNext()) {
                    SampleProgram localProgram = (SampleProgram) sampleProgram.next();
                    Program2 program = localProgram.getProgram();
                    if (program != null) {
                        RobotLockRegistry registry = RobotLockRegistry.INSTANCE;
                        // Only programs that tryConsume accepts become PENDING_UPLOAD. Every entry
                        // is still written back, including those without a program.
                        if (RobotLockRegistry.tryConsume(program)) {
                            localProgram.setSyncState(SyncState.PENDING_UPLOAD);
                        }
                    }

                    SprkAppDatabase.getInstance(SprkApplication.getInstance()).getProgramDao().update(localProgram);
                }
            }

            case 11 -> ((Refreshable) action).refresh();
            case 13 -> {
                View overlay = ((OverlayHost) action).overlayView;
                ViewParent parent = overlay.getParent();
                // An overlay without a ViewGroup parent is left as it is.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(overlay);
                }
            }

            case 15 -> {
                ThreeDModelActivityDialog dialog = (ThreeDModelActivityDialog) action;
                ActivityBinding binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ConstraintLayout) binding.container).requestLayout();
                ActivityBinding binding2 = dialog.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ConstraintLayout) binding2.container).setFocusable(true);
            }

        }
    }

    public final Object action;
}
