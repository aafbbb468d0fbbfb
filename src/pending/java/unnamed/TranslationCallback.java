/*
 * Keeps a view visually steady while window insets animate. captureStartPosition records the
 * view's screen Y. onProgress translates the view by the distance it has moved away from that Y
 * and saves that distance in offset. applyInsets eases offset back toward zero using the fraction
 * of the first animation whose type mask includes bit 8.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class TranslationCallback extends InsetsAnimationCallback {
    public final View view;
    /**
     * A reusable buffer for getLocationOnScreen, whose second slot holds the Y coordinate.
     */
    public final int[] screenLocation = new int[2];

    public int startY;
    public int offset;

    public TranslationCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void resetTranslation(AnimationToken animation) {
        view.setTranslationY(0.0F);
    }

    @Override
    public final void captureStartPosition(AnimationToken animation) {
        view.getLocationOnScreen(screenLocation);
        startY = screenLocation[1];
    }

    @Override
    public final InsetsCompat2 applyInsets(InsetsCompat2 insets, List list) {

        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            AnimationToken animation = (AnimationToken) iterator.next();
            if ((animation.animation.getTypeMask() & 8) != 0) {
                // Interpolates between offset and 0 by the animation's fraction, and only the
                // first matching animation is used.
                view.setTranslationY(ColorUtil.lerp(animation.animation.getFraction(), offset, 0));
                break;
            }
        }
        return insets;
    }

    @Override
    public final InsetsAnimationResult onProgress(AnimationToken animation, InsetsAnimationResult result) {
        view.getLocationOnScreen(screenLocation);
        int currentY = screenLocation[1];
        // Example: the view started at y=500 and now sits at 300, so the translation becomes 200
        // and pulls it back to 500 on screen.
        view.setTranslationY(offset = startY - currentY);
        return result;
    }

}
