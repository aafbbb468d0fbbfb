/*
 * A single animator listener whose behavior depends on kind. For kind 0 it shows a RevealLayout's
 * divider on start. At the end it stores the layout's new state, launches RevealAnimator when
 * collapsed, and dispatches the collapsed flag through AccountManager. For kind 1 it keeps the
 * host's currentAnimators in step with running animators. Any other kind completes a
 * ProgressAnimation at its end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;

import com.bravelio.sprk.widget.RevealLayout;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import com.bravelio.sprk.account.AccountManager;

public final class RevealAnimatorListener extends AnimatorListenerAdapter
{
    /**
     * Chooses the behavior and how target and other are cast: 0 for a RevealLayout, 1 for animator
     * tracking, and any other value for a ProgressAnimation.
     */
    public final byte kind;
    public final Object target;
    public final Object other;

    public RevealAnimatorListener(Object target, Object other, byte kind)
    {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    /**
     * Kind 1 stores the host in other and the animator list in target, the reverse of the argument
     * order.
     */
    public RevealAnimatorListener(AnimatorHost host, AnimatorList animators)
    {
        this.kind = 1;
        this.other = host;
        this.target = animators;
    }

    @Override
    public final void onAnimationStart(Animator animator)
    {
        switch (this.kind)
        {
            case 0:
                View dividerView = ((RevealLayout) target).dividerView;
                if (dividerView != null)
                {
                    dividerView.setVisibility(View.VISIBLE);
                }
                return;
            // Each started animator is recorded in the host's currentAnimators.
            case 1:
                ((AnimatorHost) other).currentAnimators.add(animator);
                return;
            default:
                // Other kinds add nothing on start.
                super.onAnimationStart(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        switch (this.kind)
        {
            case 0:
                RevealLayout revealLayout = (RevealLayout) target;
                // The next state comes from other, so other must be a RevealState for kind 0.
                revealLayout.state = (RevealState) other;
                // Only a collapse launches RevealAnimator on the main dispatcher.
                if (revealLayout.state == RevealState.COLLAPSED)
                {
                    gz0 dispatcher = y41.a;
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RevealAnimator(revealLayout, null, (byte) 0));
                }

                PrefsManager prefsManager = PrefsManager.INSTANCE;
                Context context = revealLayout.getContext();
                boolean collapsed;
                if (revealLayout.state == RevealState.COLLAPSED)
                {
                    collapsed = true;
                }
                else
                {
                    collapsed = false;
                }

                // Every kind-0 end sends the collapsed flag, with kind 2, through
                // AccountManager.Companion.dispatch.
                UploadAndPrefsCallback callback = new UploadAndPrefsCallback(context, collapsed, (byte) 2);
                AccountManager.Companion.dispatch(context, callback);

                return;

            // The ended animator is removed from both the given list and the host's
            // currentAnimators.
            case 1:
                ((AnimatorList) target).remove(animator);
                ((AnimatorHost) other).currentAnimators.remove(animator);
                return;

            default:
                // Any other kind sets the animation state's fraction to 1 before
                // ViewAnimations.dispatchEnd receives the view held in other.
                ProgressAnimation animation = (ProgressAnimation) target;
                animation.state.setFraction(1.0F);
                ViewAnimations.dispatchEnd((View) other, animation);
                return;
        }
    }

}
