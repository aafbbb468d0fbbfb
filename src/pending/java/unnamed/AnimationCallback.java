/*
 * Keyframe-animation listener that keeps options.finished equal to whether progress is exactly
 * 1.0, and invalidates the drawable only when that flag flips.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class AnimationCallback implements BaseKeyframeAnimation.AnimationListener {
    public final ActionOptions options;

    public AnimationCallback(ActionOptions actionOptions) {
        this.options = actionOptions;
    }

    @Override // BaseKeyframeAnimation.AnimationListener
    public final void onValueChanged() {
        ActionOptions actionOptions = this.options;
        boolean atEnd = true;
        if (actionOptions.progress.getValue() != 1.0f) {
            atEnd = false;
        }
        // Redraws happen once per change: progress 0.5 then 0.8 leaves finished false and triggers
        // nothing, while reaching 1.0 sets it true and redraws once.
        if (atEnd != actionOptions.finished) {
            actionOptions.finished = atEnd;
            actionOptions.drawable.invalidateSelf();
        }
    }
}
