/*
 * Finishes a cross-fade between two text views of an EditTextHolder. At start the incoming view is
 * made visible at zero alpha. At end the holder records the new displayed state and drops its
 * running animator, and the outgoing view becomes invisible, optionally clearing the holder's
 * error text. The incoming view is then reset to full alpha and zero translation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class CrossFadeListener extends AnimatorListenerAdapter {
    public final EditTextHolder host;
    public final byte finalState;
    public final TextView hideView;
    public final byte clearText;
    public final TextView showView;

    /**
     * The int arguments are narrowed to bytes. A clearText of 1 requests clearing, any other value
     * keeps the text, and clearing happens only when a view to hide was given.
     */
    public CrossFadeListener(EditTextHolder editTextHolder, int showViewNewState, TextView textView, int clearText, TextView tv) {
        super();
        this.host = editTextHolder;
        this.finalState = (byte) showViewNewState;
        this.hideView = textView;
        this.clearText = (byte) clearText;
        this.showView = tv;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte b = this.finalState;
        EditTextHolder this$0 = this.host;
        this$0.displayedState = b;
        this$0.runningAnimator = null;
        View view = this.hideView;
        if (view != null) {
            view.setVisibility(4);
            if (this.clearText == 1) {
                TextView textView = this$0.errorTextView;
                if (textView != null) {
                    textView.setText((CharSequence) null);
                }
            }
        }
        View tv = this.showView;
        if (tv != null) {
            tv.setTranslationY(0.0f);
            tv.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View showView = this.showView;
        if (showView != null) {
            showView.setVisibility(0);
            showView.setAlpha(0.0F);
        }

    }
}
