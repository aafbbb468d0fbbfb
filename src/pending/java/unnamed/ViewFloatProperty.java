/*
 * Reads and writes one float property of a view through the ControlUtils property interface:
 * alpha, scale X or Y, or one of three rotations, chosen by the mode byte.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends ControlUtils {
    public final byte mode;

    public ViewFloatProperty(byte mode) {
        this.mode = mode;
    }

    @Override
    public final float getValue(ShapeDrawable2 target) {
        // Modes 0 to 4 map to alpha, scaleX, scaleY, rotation and rotationX; any other value reads
        // rotationY. The target is cast to View, which throws at runtime if it is not a view.
        return switch (mode) {
            case 0 -> ((View) (Object) target).getAlpha();
            case 1 -> ((View) (Object) target).getScaleX();
            case 2 -> ((View) (Object) target).getScaleY();
            case 3 -> ((View) (Object) target).getRotation();
            case 4 -> ((View) (Object) target).getRotationX();
            default -> ((View) (Object) target).getRotationY();
        };
    }

    @Override
    public final void setValue(ShapeDrawable2 target, float value) {
        // Uses the same mode mapping as getValue, so one instance reads and writes the same
        // property.
        switch (mode) {
            case 0:
                ((View) (Object) target).setAlpha(value);
                break;
            case 1:
                ((View) (Object) target).setScaleX(value);
                break;
            case 2:
                ((View) (Object) target).setScaleY(value);
                break;
            case 3:
                ((View) (Object) target).setRotation(value);
                break;
            case 4:
                ((View) (Object) target).setRotationX(value);
                break;
            default:
                ((View) (Object) target).setRotationY(value);
        }
    }
}
