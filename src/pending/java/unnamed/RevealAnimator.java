/*
 * Coroutine block that hides the reveal overlay of one RevealLayout. invoke() casts its arguments
 * to a scope and a continuation and builds a fresh copy through create(). It then runs that copy's
 * invokeSuspend with Unit and returns Unit. invokeSuspend first rethrows any failure carried in
 * its argument, then sets viewForReveal to GONE if it exists. Every variant other than 0 also
 * makes the layout itself INVISIBLE. Both invoke() branches do the same work, so the variant only
 * matters inside invokeSuspend.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.widget.RevealLayout;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class RevealAnimator extends SuspendBlock implements TwoArgFunction {
    public final byte variant;
    public final RevealLayout layout;

    public RevealAnimator(RevealLayout revealLayout, Continuation2 continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.layout = revealLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation = (Continuation2) obj2;
        switch (b) {
            case 0:
                {
                    ((RevealAnimator) create(continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((RevealAnimator) create(continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        byte b = this.variant;
        RevealLayout revealLayout = this.layout;
        switch (b) {
            case 0:
                return new RevealAnimator(revealLayout, continuation, (byte) 0);
            default:
                // Any nonzero variant becomes 1 here. It still reaches the default branches, so
                // the behaviour is the same.
                return new RevealAnimator(revealLayout, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        RevealLayout revealLayout = this.layout;
        switch (b) {
            case 0:
                {
                    ResultKt.throwOnFailure(obj);
                    View viewForReveal = revealLayout.viewForReveal;
                    if (viewForReveal != null) {
                        // 8 is View.GONE, so the overlay also gives up its layout space.
                        viewForReveal.setVisibility(8);
                    }
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    View viewForReveal = revealLayout.viewForReveal;
                    if (viewForReveal != null) {
                        viewForReveal.setVisibility(8);
                    }
                    // 4 is View.INVISIBLE, so the layout keeps its space but is not drawn.
                    revealLayout.setVisibility(4);
                    return unit;
                }
        }
    }
}
