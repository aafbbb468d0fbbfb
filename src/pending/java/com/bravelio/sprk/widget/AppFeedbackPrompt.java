package com.bravelio.sprk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import c0.S_2;
import c0.W_2;
import c0.X;

import com.bravelio.sprk.R;

import java.lang.ref.Reference;

/**
 * A yes/no prompt whose message is filled in with the app name. Callers supply the behaviour
 * through the button listener setters.
 */
public class AppFeedbackPrompt extends LinearLayout {
    private static final int ANIMATION_DURATION = 300;

    Button mNoButton;
    Button mYesButton;

    /**
     * This is the only constructor, so the view can only be created from a layout.
     */
    public AppFeedbackPrompt(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.widget_app_feedback, this, true);

        TextView message = (TextView) findViewById(R.id.message);
        mNoButton = (Button) findViewById(R.id.no_button);
        mYesButton = (Button) findViewById(R.id.yes_button);

        message.setText(getContext().getString(R.string.enjoying_app_name, getContext().getString(R.string.app_name)));
    }

    public void hide() {
        W_2 animator = S_2.a(this);

        // hide passes the view height where show passes 0.
        animator.e(getHeight());
        // The interpolator is set on the referenced view's own animator, and is skipped if the
        // reference has already been cleared.
        F0.a_2 interpolator = new F0.a_2(2);
        Reference viewReference = animator.a;
        View view = (View) viewReference.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }
        animator.c(ANIMATION_DURATION);
        animator.d(new X() {
            @Override
            public void onAnimationCancel(View view) {
            }

            @Override
            public void onAnimationEnd(View view) {
                // GONE is set only when the animation ends, so the view stays visible while it
                // animates out.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationStart(View view) {
            }
        });
        View animatedView = (View) viewReference.get();
        if (animatedView != null) {
            animatedView.animate().start();
        }
    }

    public void setNoButtonListener(OnClickListener listener) {
        mNoButton.setOnClickListener(listener);
    }

    public void setYesButtonListener(OnClickListener listener) {
        mYesButton.setOnClickListener(listener);
    }

    public void show() {
        W_2 animator = S_2.a(this);

        animator.e(0);
        F0.a_2 interpolator = new F0.a_2(2);
        Reference viewReference = animator.a;
        View view = (View) viewReference.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }
        animator.c(ANIMATION_DURATION);
        animator.d(new X() {
            @Override
            public void onAnimationCancel(View view) {
            }

            @Override
            public void onAnimationEnd(View view) {
            }

            @Override
            public void onAnimationStart(View view) {
                // VISIBLE is set when the animation starts, so a view that was GONE can be seen as
                // it animates in.
                setVisibility(VISIBLE);
            }
        });
        View animatedView = (View) viewReference.get();
        if (animatedView != null) {
            animatedView.animate().start();
        }
    }
}
