/*
 * Text banner that starts hidden. On show it appears by fading in or by sliding down from above
 * its top edge, waits, then leaves the same way and is set GONE. Style attributes choose the show
 * time (default 3000 ms), the animation time (default 400 ms) and fade or slide; with no attribute
 * set the same defaults apply.
 */
package com.bravelio.sprk.widget;

import android.animation.Animator;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravelio.sprk.R;

public class DropDownToast extends AppCompatTextView {
    /**
     * Length in ms of each enter and leave animation.
     */
    int mAnimateDuration;
    boolean mFadeAnimation;
    // User settable
    int mShowDuration;

    public DropDownToast(Context context) {
        this(context, null);
    }

    public DropDownToast(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DropDownToast(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropDownToast, 0, 0);

            try {
                mShowDuration = typedArray.getInteger(R.styleable.DropDownToast_showDuration, 3000);
                mAnimateDuration = typedArray.getInteger(R.styleable.DropDownToast_animDuration, 400);
                mFadeAnimation = typedArray.getBoolean(R.styleable.DropDownToast_useFadeAnimation, false);
            } finally {
                typedArray.recycle();
            }
        } else {
            mShowDuration = 3000;
            mAnimateDuration = 400;
            mFadeAnimation = false;
        }

        setBackgroundResource(R.drawable.custom_toast_background);
        setTextColor(ContextCompat.getColor(context, R.color.sprk_blue));

        setVisibility(GONE);
    }

    /**
     * Fades alpha to 0 and then sets the view GONE. With isFadeOut true it waits mShowDuration
     * before starting; with false it starts at once. Only show calls it, always with true.
     */
    private void hideFade(boolean isFadeOut) {
        ViewPropertyAnimator animate = animate()
                .alpha(0.0f)
                .setDuration(mAnimateDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Restores full alpha once the view is hidden, so it does not stay
                        // transparent outside the animation.
                        setAlpha(1);
                        setVisibility(GONE);

                        animation.removeAllListeners();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                });

        if (isFadeOut) {
            // With the default 3000 the banner stays fully shown for 3 s after entering, then
            // takes 400 ms to leave.
            animate.setStartDelay(mShowDuration);
        } else {
            animate.setStartDelay(0);
        }

        animate.start();
    }

    /**
     * Slides the view up by its own height, then sets it GONE and resets translation to 0 so it
     * sits in place for the next show. The delay rule matches hideFade.
     */
    private void hideTranslate(boolean isFadeOut) {
        ViewPropertyAnimator animate = animate()
                .translationY(-1 * getHeight())
                .setDuration(mAnimateDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setTranslationY(0);
                        setVisibility(GONE);

                        animation.removeAllListeners();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                });

        if (isFadeOut) {
            animate.setStartDelay(mShowDuration);
        } else {
            animate.setStartDelay(0);
        }

        animate.start();
    }

    public void show() {
        show(null);
    }

    public void show(String message) {
        // Null or empty text leaves the current text in place, so the same banner can be shown
        // again.
        if (!TextUtils.isEmpty(message)) {
            setText(message);
        }

        setVisibility(VISIBLE);

        if (mFadeAnimation) {
            setAlpha(0.0f);

            animate()
                    .alpha(1.0f)
                    .setStartDelay(0)
                    .setDuration(mAnimateDuration)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animation.removeAllListeners();

                            // The leave animation is chained from the end of the enter animation.
                            // Total time on screen is animation time plus show time plus animation
                            // time, which is 400 + 3000 + 400 = 3800 ms by default.
                            hideFade(true);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                    })
                    .start();
        } else {
            // Placing the banner one full height above its resting spot hides it behind the top
            // edge before it slides to 0. The height is read now, so it is the size from the last
            // layout.
            setTranslationY(-1 * getHeight());

            animate()
                    .translationY(0)
                    .setStartDelay(0)
                    .setDuration(mAnimateDuration)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animation.removeAllListeners();

                            hideTranslate(true);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                    })
                    .start();
        }
    }
}
