/*
 * Routes touch events from a DriveFragment to one or more of its views, choosing the route by a
 * kind byte fixed at construction. Kinds 0 and 1 each forward to one throttle view. Kind 2
 * forwards to both throttles. Kind 3 forwards to the calibration view, with the driving joystick
 * as fallback. Any other kind ends the robot session when the calibration container is not visible
 * and no items are selected. Each view is read from the host at touch time, so the host must set
 * it before the first touch reaches this listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.bravelio.sprk.ui.robots.DriveFragment;
import com.bravelio.sprk.widget.CalibrationView;
import com.bravelio.sprk.widget.CartesianJoystickView;
import com.bravelio.sprk.widget.DrivingJoystickView;

import kotlin.jvm.internal.Intrinsics;

public final class JoystickTouchListener implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch; any value outside 0 to 3 takes the default branch.
     */
    public final byte kind;
    public final DriveFragment host;

    public JoystickTouchListener(DriveFragment driveFragment, byte b) {
        this.kind = b;
        this.host = driveFragment;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                CartesianJoystickView cartesianJoystickView = this.host.rvrSpeedThrottleView;
                if (cartesianJoystickView != null) {
                    return cartesianJoystickView.handleTouch(motionEvent);
                }
                // Kotlin's Intrinsics call always throws, so the throw null after it only marks
                // the branch as ending for the compiler; the same pairing recurs below.
                Intrinsics.throwUninitializedPropertyAccessException("rvrSpeedThrottleView");
                throw null;
            case 1:
                CartesianJoystickView cartesianJoystickView2 = this.host.rvrRotationRateThrottleView;
                if (cartesianJoystickView2 != null) {
                    return cartesianJoystickView2.handleTouch(motionEvent);
                }
                Intrinsics.throwUninitializedPropertyAccessException("rvrRotationRateThrottleView");
                throw null;
            case 2:
                CartesianJoystickView cartesianJoystickView3 = this.host.rvrSpeedThrottleView;
                if (cartesianJoystickView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvrSpeedThrottleView");
                    throw null;
                }
                boolean handleTouch = cartesianJoystickView3.handleTouch(motionEvent);
                CartesianJoystickView cartesianJoystickView4 = this.host.rvrRotationRateThrottleView;
                if (cartesianJoystickView4 != null) {
                    // Both throttles get the event, even when the first one handled it
                    boolean handleTouch2 = cartesianJoystickView4.handleTouch(motionEvent);
                    // Both calls have already run, so the result is true when either throttle
                    // handled the event; for example, false from the speed view and true from the
                    // rotation view returns true.
                    return handleTouch || handleTouch2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rvrRotationRateThrottleView");
                throw null;
            case 3:
                CalibrationView calibrationView = this.host.calibrationView;
                if (calibrationView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calibrationView");
                    throw null;
                }
                // A null event throws here, before the calibration view sees it.
                Intrinsics.checkNotNull(motionEvent);
                // The joystick sees the event only when the calibration view does not consume it;
                // the listener returns false only when both decline it.
                if (!calibrationView.onTouchEvent(motionEvent)) {
                    DrivingJoystickView drivingJoystickView = this.host.joystickView;
                    if (drivingJoystickView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("joystickView");
                        throw null;
                    }
                    if (!drivingJoystickView.handleTouch(motionEvent)) {
                        return false;
                    }
                }
                return true;
            default:
                View view2 = this.host.calibrationContainer;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calibrationContainer");
                    throw null;
                }
                // The session ends only when both conditions hold; a visible container or a
                // non-null selectedItems keeps it open.
                if (view2.getVisibility() != View.VISIBLE && this.host.selectedItems == null) {
                    this.host.exitRobotSession();
                }
                // Returning true marks every touch on this branch as consumed, so the view's own
                // touch handling does not run.
                return true;
        }
    }
}
