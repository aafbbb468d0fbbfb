/*
 * Loops the editor's loading animation. On each start it resets the cancel flag and makes the
 * loading face and eyes masks fully opaque. On each end it starts the fragment's loadingAnimator
 * again unless that run was cancelled. The cancelled flag is the only state: onAnimationCancel
 * sets it and onAnimationEnd reads it. Android reports a cancel before the end, so cancelling
 * stops the loop.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.widget.AnimatedEyes;
import com.bravelio.sprk.widget.AnimatedBravelio;
import kotlin.jvm.internal.Intrinsics;

public final class EditorAnimationListener implements Animator.AnimatorListener {
    public boolean cancelled;
    public final EditorFragment fragment;

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public EditorAnimationListener(EditorFragment editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.cancelled = false;
        AnimatedBravelio animatedBravelio = this.fragment.loadingFace;
        if (animatedBravelio != null) {
            // 255 is the largest 8-bit alpha, so the mask starts fully opaque.
            animatedBravelio.setMaskAlpha(255);
            AnimatedEyes animatedEyes = this.fragment.loadingEyes;
            if (animatedEyes != null) {
                animatedEyes.setMaskAlpha(255);
                return;
            } else {
                // An unset view raises Kotlin's uninitialized-property error instead of being
                // skipped. When only the eyes are missing, the face mask has already been set.
                Intrinsics.throwUninitializedPropertyAccessException("loadingEyes");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingFace");
        throw null;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.cancelled) {
            return;
        }
        AnimatorSet animatorSet = this.fragment.loadingAnimator;
        // A null animator set just ends the loop.
        if (animatorSet != null) {
            animatorSet.start();
        }
    }
}
