package com.bravelio.sprk.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bravelio.sprk.util.NumberUtils;

/**
 * Fades pages out and slides them down as they move away from the center.
 */
public class FadeAndSlidePageTransformer implements ViewPager.PageTransformer {
    private static final float MAX_ALPHA = 1.0f;
    private static final float MAX_TRANSLATE_FACTOR = 0.0f;
    private static final float MIN_ALPHA = 0.2f;
    /**
     * Pages at the edge are pushed down by 15% of their height. Positive translationY moves a view
     * down.
     */
    private static final float MIN_TRANSLATE_FACTOR = 0.15f;

    /**
     * Positions run from -1 to 1 across the visible range, with 0 at the centre.
     */
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // Only alpha is set for pages beyond the range. Translation keeps whatever value it last
        // had.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);
        } else if (position <= 1) { // [-1,1]
            float alpha;
            float translateYFactor;

            if (position < 0) {  // [-1,0)
                // Fade and slide down as the page moves off to the left
                alpha = NumberUtils.convertBetweenRanges(position, -1, 0, MIN_ALPHA, MAX_ALPHA);
                // The source range is -1 to 0 and the targets are 0.15 x height to 0, with alpha
                // from 0.2 to 1.0. A 1000 px page therefore targets 150 px at position -1.
                translateYFactor = NumberUtils.convertBetweenRanges(position, -1, 0, MIN_TRANSLATE_FACTOR * pageHeight, MAX_TRANSLATE_FACTOR * pageHeight);
            } else if (position > 0) { // (0,1]
                // Fade and slide down as the page moves off to the right
                alpha = NumberUtils.convertBetweenRanges(position, 0, 1, MAX_ALPHA, MIN_ALPHA);
                translateYFactor = NumberUtils.convertBetweenRanges(position, 0, 1, MAX_TRANSLATE_FACTOR * pageHeight, MIN_TRANSLATE_FACTOR * pageHeight);
            } else { // 0
                alpha = MAX_ALPHA;
                translateYFactor = 0;
            }

            view.setTranslationY(translateYFactor);
            view.setAlpha(alpha);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
