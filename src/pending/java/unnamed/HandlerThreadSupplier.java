/*
 * Supplies a new, unstarted HandlerThread on each get call. The kind byte picks a name for either
 * the ExoPlayer MediaCodec async adapter thread or its queueing thread, with the id added to the
 * name.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements ValueProvider {
    public final byte kind;
    public final int id;

    public HandlerThreadSupplier(int id, byte kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        int i = this.id;
        switch (b) {
            case 0:
                return new HandlerThread(StringConcat.appendInt(i, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(StringConcat.appendInt(i, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
