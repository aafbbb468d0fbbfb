/*
 * Toggles the animating flag on an AnimationOwner's target while an animation runs, with the byte
 * choosing which event it handles. With byte 0 only the start sets the flag to true; with byte 1
 * only the end sets it to false. Any other value leaves both events to the adapter's empty
 * defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final byte classId;
    public final AnimationOwner owner;

    public AnimatorStateListener(AnimationOwner animationOwner, byte b) {
        this.classId = b;
        this.owner = animationOwner;
    }

    public final void onAnimationStart(Animator animator) {
        switch (this.classId) {
            case 0:
                this.owner.target.setAnimating(true);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * An instance built with byte 0 does nothing here, so a separate instance built with byte 1 is
     * needed to clear the flag.
     */
    public final void onAnimationEnd(Animator animator) {
        switch (this.classId) {
            case 1:
                this.owner.target.setAnimating(false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }
}
