/*
 * AnimationListener whose kind byte chooses the end action: 0 finishes a SwipeRefreshLayout
 * indicator animation, 1 starts a 150 ms ProgressScaleAnimation on that layout, and any other
 * value pops a DriveFragment. The start and repeat callbacks only null-check the animation for the
 * default kind. target is cast to the type that the kind expects, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAnimationListener implements Animation.AnimationListener {
    public final byte kind;
    public final Object target;

    public SwipeAnimationListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onAnimationBegin(Animation animation) {
    }

    private final void onAnimationFinish(Animation animation) {
    }

    private final void onAnimationPulse(Animation animation) {
    }

    private final void onAnimationReset(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        byte kind = this.kind;
        Object target = this.target;

        switch(kind) {
            case 0: {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)target;
                // With F set, f0 gets alpha 255 and is started, the refresh listener fires only
                // when k0 is also set and a listener exists, and Q records W's current top.
                // Without F, l() runs instead.
                if (swipeRefreshLayout.F) {
                    swipeRefreshLayout.f0.setAlpha(255);
                    swipeRefreshLayout.f0.start();
                    if (swipeRefreshLayout.k0) {
                        RefreshListener refreshListener = swipeRefreshLayout.E;
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }
                    swipeRefreshLayout.Q = swipeRefreshLayout.W.getTop();
                } else {
                    swipeRefreshLayout.l();
                }
                break;
            }
            case 1: {
                SwipeRefreshLayout swipeRefreshLayout3 = (SwipeRefreshLayout)target;
                // The new animation replaces h0 and runs for 150 ms.
                swipeRefreshLayout3.h0 = new ProgressScaleAnimation(swipeRefreshLayout3, (byte)1);
                swipeRefreshLayout3.h0.setDuration(150L);
                AnimatedImageView animatedImageView = swipeRefreshLayout3.W;
                // The image view's listener is nulled and its current animation cleared before the
                // new animation starts.
                animatedImageView.animationListener = null;
                animatedImageView.clearAnimation();
                swipeRefreshLayout3.W.startAnimation(swipeRefreshLayout3.h0);
                break;
            }
            default: {
                // getClass() null-checks the animation before the fragment is popped.
                animation.getClass();
                ((DriveFragment)target).popDriveFragment();
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default: {
                animation.getClass();
                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default: {
                animation.getClass();
                break;
            }
        }
    }
}
