package unnamed;

import com.bravelio.sprk.widget.SplashActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One coroutine body for several screens, launched with BuildersKt.launch; kind picks the body.
 * Kind 27: SplashActivity's first resume asks whether someone is signed in (the answer comes back
 * through AccountViewModel.isSignedIn, observed by ChartDataObserver kind 4).
 */
public final class SuspendTaskLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public SuspendTaskLambda(Object target, Continuation<?> continuation, byte kind) {
        this(target, null, continuation, kind);
    }

    public SuspendTaskLambda(Object target, Object argument, Continuation<?> continuation, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 27: {
                ((SplashActivity) target).getSubscriptionViewModel().checkSignedIn();
                return Unit.INSTANCE;
            }
            case 16: {
                // After sign-out (ProfileDialogUpdater kind 8): the signed-out user's messages are removed.
                ((com.bravelio.sprk.viewmodels.ProfileViewModel) target).removeMessages();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SuspendTaskLambda kind " + kind);
        }
    }
}
