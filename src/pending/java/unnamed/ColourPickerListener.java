/*
 * Routes joystick and brightness callbacks to the owning DriveFragment, writing its joystickX
 * field and calling startAimingIfNeeded after each write. start resets joystickX to zero, moveTo
 * stores the speed and ignores the angle, and stop does nothing.
 */
package unnamed;

import android.content.Context;

import com.bravelio.sprk.widget.ColourWheel;
import kotlin.jvm.internal.Intrinsics;

public final class ColourPickerListener implements BrightnessListener, RobotDriveController {
    public final DriveFragment owner;

    @Override
    public final void start() {
        DriveFragment fragment = this.owner;
        fragment.joystickX = 0.0F;
        fragment.startAimingIfNeeded();
    }

    @Override
    public final void moveTo(double angle, double speed) {
        DriveFragment fragment = owner;
        fragment.joystickX = (float)speed;
        fragment.startAimingIfNeeded();
    }

    @Override
    public final void onBrightnessChanged(final int brightness, boolean isAnimating) {
        final DriveFragment fragment = this.owner;
        final Context context = fragment.C0();
        // Nothing happens when C0 yields no Context; a null colorPicker then throws an
        // uninitialized-property exception.
        if ( context != null ) {
            ColourWheel colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
                throw null;
            }

            colorPicker.setBrightness(brightness);
            // Only while animating is the brightness also passed to PrefsManagerCompanion.sync as
            // a BrightnessUpdate carrying a ColourPickerCallback.
            if (isAnimating) {
                ColourPickerCallback callback = new ColourPickerCallback(fragment, (byte) 3);
                BrightnessUpdate update = new BrightnessUpdate(context, brightness, callback);
                PrefsManagerCompanion.sync(context, update);
            }
        }
    }

    @Override
    public final void stop() {

    }

    public ColourPickerListener( DriveFragment owner ) {
        this.owner = owner;
    }
}
