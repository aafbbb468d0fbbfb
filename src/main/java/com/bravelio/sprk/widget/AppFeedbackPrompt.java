/*
 * Bar that asks whether the user enjoys the app, with yes and no buttons whose click handling the
 * host supplies. show slides it back to its laid-out place and hide slides it down by its own
 * height, both over 300 ms with the same interpolator. Visibility switches when the show starts or
 * the hide ends.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.bravelio.sprk.R;

import java.lang.ref.Reference;

public class AppFeedbackPrompt extends LinearLayout {
    private static final int ANIMATION_DURATION = 300;

    Button mNoButton;
    Button mYesButton;

    public AppFeedbackPrompt(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates with attachToRoot true, so the buttons below are found as children of this
        // view.
        LayoutInflater.from(context).inflate(R.layout.widget_app_feedback, this, true);

        TextView message = (TextView) findViewById(R.id.message);
        mNoButton = (Button) findViewById(R.id.no_button);
        mYesButton = (Button) findViewById(R.id.yes_button);

        // The message string is formatted with the app name as its argument.
        message.setText(getContext().getString(R.string.enjoying_app_name, getContext().getString(R.string.app_name)));
    }

    public void hide() {
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(this);

        // Moving down by its full height puts the bar just below its resting place. GONE is only
        // set when the animation ends, so the slide stays visible while it runs.
        animator.translationY(getHeight());
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(ANIMATION_DURATION);
        animator.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationCancel(View view) {
            }

            @Override
            public void onAnimationEnd(View view) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationStart(View view) {
            }
        });
        animator.start();
    }

    /**
     * Replaces any earlier listener on the button; null clears it.
     */
    public void setNoButtonListener(OnClickListener listener) {
        mNoButton.setOnClickListener(listener);
    }

    public void setYesButtonListener(OnClickListener listener) {
        mYesButton.setOnClickListener(listener);
    }

    public void show() {
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(this);

        animator.translationY(0);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(ANIMATION_DURATION);
        animator.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationCancel(View view) {
            }

            @Override
            public void onAnimationEnd(View view) {
            }

            @Override
            public void onAnimationStart(View view) {
                // Made visible as the slide begins, so a bar left GONE by hide is seen while it
                // moves back to zero.
                setVisibility(VISIBLE);
            }
        });
        animator.start();
    }
}
