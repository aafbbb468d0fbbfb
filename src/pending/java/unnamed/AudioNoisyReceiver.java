/*
 * Reacts to the platform's audio-becoming-noisy broadcast by posting itself to a Handler. When run
 * executes and the state holder is active, it calls updateState(-1, 3, false) on the owner's
 * player.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class AudioNoisyReceiver extends BroadcastReceiver implements Runnable {
    public final ServiceHolder state;
    public final Handler handler;
    public final PlayerOwner owner;

    public AudioNoisyReceiver(ServiceHolder state, Handler handler, PlayerOwner owner) {
        this.state = state;
        this.handler = handler;
        this.owner = owner;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            // Posting moves the work onto the handler's thread. The active flag is read when run
            // executes, not when the broadcast arrives.
            this.handler.post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.state.active) {
            this.owner.player.updateState(-1, 3, false);
        }
    }
}
