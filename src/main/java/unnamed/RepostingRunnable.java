/*
 * Keeps two joystick views and a firmware update dialog refreshing on a timer. For either joystick
 * the current stick state is sent to its listener every 1500 ms, and for the dialog a different
 * random message replaces the shown one every 8000 ms. Each cycle is rescheduled on the target's
 * own Handler, so the loop continues until this runnable is removed from that handler; nothing in
 * this class stops it. Any other kind returns at once and is never rescheduled.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;


import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.widget.CartesianJoystickView;
import com.bravelio.sprk.widget.DrivingJoystickView;
import com.bravelio.sprk.widget.JoystickEventListener;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;
import java.util.WeakHashMap;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

/**
 * A single Runnable whose `kind` picks the action to run on `target`. Kinds 4, 7 and 23
 * post this same instance again, which keeps them running.
 */
public final class RepostingRunnable implements java.lang.Runnable {
    /**
     * The kind must match the target's class: 4 expects a CartesianJoystickView, 7 a
     * DrivingJoystickView and 23 a FirmwareUpdateDialogFragment; a mismatch throws
     * ClassCastException at the cast.
     */
    public final byte kind;
    public final java.lang.Object target;

    public RepostingRunnable(java.lang.Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4: {
                CartesianJoystickView joystickView = (CartesianJoystickView) this.target;
                RobotDriveController listener = joystickView.joystickListener;
                if (listener != null) {
                    // The stored horizontal and vertical values are sent even when unchanged, so
                    // the listener gets a repeat of the same position every cycle.
                    listener.moveTo(joystickView.horizontalValue, joystickView.verticalValue);
                }
                // Rescheduled whether or not a listener is set, so a listener attached later is
                // reached on the next cycle.
                joystickView.handler.postDelayed(this, 1500);
                return;
            }
            case 7: {
                DrivingJoystickView joystickView = (DrivingJoystickView) this.target;
                // The position is only reported while engaged, but the repost below runs in both
                // cases so the timer never lapses.
                if (joystickView.engaged) {
                    JoystickEventListener listener = joystickView.joystickListener;
                    if (listener != null) {
                        // Distance fraction and angle in degrees are both derived from the same
                        // touchPoint, so the two values describe one position.
                        listener.onJoystickMoved(joystickView.getDistanceFraction(joystickView.touchPoint), joystickView.getAngleDegrees(joystickView.touchPoint));
                    }
                }
                joystickView.handler.postDelayed(this, 1500);
                return;
            }
            case 23: {
                FirmwareUpdateDialogFragment firmwareUpdateDialogFragment = (FirmwareUpdateDialogFragment) this.target;
                // Starting from the current index makes the loop condition true at first, so at
                // least one random draw is always made.
                int messageIndex = firmwareUpdateDialogFragment.mMessageIndex;
                // pick a message different from the one currently shown
                while (messageIndex == firmwareUpdateDialogFragment.mMessageIndex) {
                    Random random = firmwareUpdateDialogFragment.mRandom;
                    if (random == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRandom");
                        throw null;
                    }
                    String[] messages = firmwareUpdateDialogFragment.mMessages;
                    if (messages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMessages");
                        throw null;
                    }
                    // With three messages and current index 1, draws repeat until 0 or 2 comes up;
                    // an empty array makes nextInt throw IllegalArgumentException.
                    messageIndex = random.nextInt(messages.length);
                }
                // The index is stored even when no TextView is attached, so the next pick still
                // differs from it.
                firmwareUpdateDialogFragment.mMessageIndex = messageIndex;
                TextView textView = firmwareUpdateDialogFragment.mMessageView;
                if (textView != null) {
                    String[] messages = firmwareUpdateDialogFragment.mMessages;
                    if (messages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMessages");
                        throw null;
                    }
                    textView.setText(messages[messageIndex]);
                }
                Handler handler = firmwareUpdateDialogFragment.mMessageHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMessageHandler");
                    throw null;
                }
                // An unset mMessageHandler throws before this repost, which ends the message
                // cycle.
                handler.postDelayed(this, 8000);
                return;
            }
            default:
                return;
        }
    }
}
