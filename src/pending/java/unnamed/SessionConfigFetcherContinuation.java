/*
 * Two suspend lambdas share this class, picked by variant. Variant 0 logs a remote-config fetch
 * error with its captured value and returns Unit; any other variant returns whether its captured
 * ShareCommand is not START. invoke builds a fresh instance through create, stores the argument as
 * capturedValue and runs it with Unit, so repeated calls do not share a captured value.
 */
package unnamed;

import android.util.Log;
import kotlin.ResultKt;

public final class SessionConfigFetcherContinuation extends SuspendLambda implements Function2 {
    public Object capturedValue;
    public final byte variant;

    public SessionConfigFetcherContinuation(int arity, Continuation completion, byte variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0: {
                String message = (String) value;
                ((SessionConfigFetcherContinuation) this.create((Continuation) continuation, message)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ShareCommand command = (ShareCommand) value;
                return ((SessionConfigFetcherContinuation) this.create((Continuation) continuation, command)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Variant 0 stays 0, and any other variant becomes 1, which follows the same default
        // branches.
        switch (this.variant) {
            case 0: {
                SessionConfigFetcherContinuation sessionConfigFetcherContinuation = new SessionConfigFetcherContinuation(2, completion, (byte)0);
                sessionConfigFetcherContinuation.capturedValue = value;
                return sessionConfigFetcherContinuation;
            }
            default: {
                SessionConfigFetcherContinuation commandContinuation = new SessionConfigFetcherContinuation(2, completion, (byte)1);
                commandContinuation.capturedValue = value;
                return commandContinuation;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.variant) {
            case 0: {
                // throwOnFailure rethrows when the resumed value is a failed Result, before
                // anything is logged.
                ResultKt.throwOnFailure(value);
                Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + this.capturedValue);
                return UnitValue.INSTANCE;
            }
            default:
                ResultKt.throwOnFailure(value);
                // This is an identity comparison: a captured START gives false, while any other
                // command, or null, gives true.
                return this.capturedValue != ShareCommand.START;
        }
    }
}
