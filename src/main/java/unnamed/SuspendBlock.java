package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.repositories.challenges.DeleteChallengeRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies launched from screens; kind picks the work: 0 loads a program deep link into a
 * ProgramViewModel, 9 cancels a challenge (activity) on the server by cwist id, 10 deletes a
 * challenge stored only on the device, 18 resets a lesson's attached program to the default one.
 * Kinds 9 and 10 end with the challenge-deleted broadcast the lesson screens listen to.
 */
public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SuspendBlock(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SuspendBlock block = (SuspendBlock) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendBlock(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 0:
                ((ProgramViewModel) this.first).getDeepLinkProgram((String) this.second);
                break;
            case 9:
                // The repository deletes the local copy too and sends INTENT_CHALLENGE_DELETED.
                DeleteChallengeRepository.INSTANCE.deleteChallenge((Long) this.second, null);
                break;
            case 10: {
                Challenge challenge = (Challenge) this.first;
                SprkRepository.INSTANCE.deleteChallenge(challenge);
                LocalBroadcastManager.getInstance(SprkApplication.getInstance()).sendBroadcast(new Intent(ContentManager.INTENT_CHALLENGE_DELETED));
                break;
            }
            case 18:
                ((ProgramViewModel) this.first).removeProgramFromChallenge((Long) this.second);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
