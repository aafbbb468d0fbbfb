/*
 * Forwards each audio focus change to the given Handler. The change code is wrapped in an
 * IntValueDispatchRunnable with selector 0 and posted, so the handling runs on the handler's
 * thread rather than the caller's.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioOwner owner;
    public final Handler handler;

    public AudioFocusListener(AudioOwner audioOwner, Handler handler) {
        owner = audioOwner;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        IntValueDispatchRunnable dispatchRunnable3 = new IntValueDispatchRunnable(this, i, (byte) 0);
        handler.post(dispatchRunnable3);
    }
}
