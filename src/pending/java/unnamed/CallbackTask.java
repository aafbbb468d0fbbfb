/*
 * Defers one delivery of a request outcome to a Runnable. The constructor captures two context
 * objects, the request info, the response, the IOException and the final flag, and run() routes
 * them by kind.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class CallbackTask implements Runnable {
    public final Object first;
    public final Object second;
    public final SequenceId requestInfo;
    public final ResponseRecord response;
    public final IOException error;
    public final boolean isFinal;
    public final byte kind;

    public CallbackTask(Object first, Object second, SequenceId requestInfo,
                        ResponseRecord response, IOException error, boolean isFinal, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.requestInfo = requestInfo;
        this.response = response;
        this.error = error;
        this.isFinal = isFinal;
    }

    @Override
    public void run() {
        byte b = kind;
        Object obj2 = second;
        Object obj = first;
        // kind 0 expects first to be an ImmutableMapBuilder and second a CallbackReceiver. Any
        // other kind expects a VerifyAgeBinding and a Pair, and a mismatch throws
        // ClassCastException at the casts.
        switch (b) {
            case 0:
                ImmutableMapBuilder holder = (ImmutableMapBuilder) obj;
                ((CallbackReceiver) obj2).deliver(holder.requestInfo,
                        (zz2) holder.response, requestInfo, response, error, isFinal);
                return;
            default:
                // The handler is reached through binding.builder cast to DialogBuilder, whose
                // onPositive must be a ResponseHandler. The Pair supplies the Integer and zz2
                // passed ahead of this task's own fields.
                VerifyAgeBinding binding = (VerifyAgeBinding) obj;
                Pair pair = (Pair) obj2;
                ((ResponseHandler) ((DialogBuilder) binding.builder).onPositive).deliver((
                        Integer) pair.first, (zz2) pair.second, requestInfo, response, error, isFinal);
        }
    }
}
