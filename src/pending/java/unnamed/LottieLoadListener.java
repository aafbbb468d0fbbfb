/*
 * Handles one outcome of loading an animation for a LottieAnimationView, chosen by eventType. With
 * 0, the result is treated as a composition and set on the view; any other value treats it as a
 * failure.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLoadListener implements ResultListener {
    public final byte eventType;
    public final LottieAnimationView view;

    public LottieLoadListener(LottieAnimationView view2, byte type) {
        this.eventType = type;
        this.view = view2;
    }

    @Override
    public final void onResult(Object obj) {
        byte b = this.eventType;
        LottieAnimationView view2 = this.view;
        switch (b) {
            case 0: {
                AnimationComposition composition = (AnimationComposition) obj;
                view2.setComposition(composition);
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                int i = view2.J;
                if (i != 0) {
                    view2.setImageResource(i);
                }
                ResultListener resultListener = view2.I;
                if (resultListener == null) {
                    resultListener = LottieAnimationView.c0;
                }
                resultListener.onResult(th);
                return;
            }
        }
    }
}
