/*
 * Animates a ThreeStateSwitch's progress from its value at construction to a target value, using a
 * decelerating curve and a duration proportional to the distance moved.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import com.bravelio.sprk.widget.ThreeStateSwitch;

public final class ProgressSwitchAnimation extends Animation {
    public final ThreeStateSwitch switchView;
    public final float startProgress;
    public final float targetProgress;

    public ProgressSwitchAnimation(ThreeStateSwitch threeStateSwitch, float f) {
        float progress = (float) threeStateSwitch.getProgress();
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        this.switchView = threeStateSwitch;
        this.startProgress = progress;
        this.targetProgress = f;
        // A full-range move takes 600 ms. For example, going from 20 to 80 with a max of 100 gives
        // 60 / 100 * 600 = 360 ms; equal start and target give zero duration.
        setDuration((long) ((Math.abs(progress - f) / ((float) threeStateSwitch.getMax())) * 600.0f));
        setInterpolator(decelerateInterpolator);
    }

    @Override // android.view.animation.Animation
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        float targetProgress = this.targetProgress;
        float startProgress = this.startProgress;
        // Interpolates linearly between start and target using the already-decelerated time; the
        // int cast truncates the fraction.
        this.switchView.setProgress((int) ((targetProgress - startProgress) * interpolatedTime + startProgress));
    }
}
