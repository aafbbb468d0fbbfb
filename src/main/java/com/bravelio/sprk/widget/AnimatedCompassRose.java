package com.bravelio.sprk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ServiceFactory;

/**
 * The compass rose of the aim screen: it rocks back and forth while the robot aims itself, and
 * stands still otherwise.
 */
public class AnimatedCompassRose extends AppCompatImageView {
    public static final int FLAGS = 0;

    private Animation swing;

    public AnimatedCompassRose(Context context) {
        this(context, null);
    }

    public AnimatedCompassRose(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimating() {
        if (swing == null) {
            // ServiceFactory kind 3 builds the swing: -45 to +45 degrees, 1.5 s a swing, forever.
            swing = (Animation) new ServiceFactory((byte) 3).invoke();
        }
        startAnimation(swing);
    }

    public void stopAnimating() {
        clearAnimation();
    }
}
