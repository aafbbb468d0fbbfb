/*
 * Forwards MediaCodec frame-rendered callbacks to a FrameListener. Below API 30 the timestamp goes
 * through the listener's handler at the front of its queue; from API 30 on it is handled directly
 * on the callback thread. Both kind values take the same path.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final byte kind;
    public final FrameListener renderer;

    public FrameRenderedListener(final CodecAdapter codecAdapter, final FrameListener renderer, final byte kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final void onFrameRendered(final MediaCodec mediaCodec, long presentationTimeUs, final long nanoTime) {
        switch (this.kind) {
            case 0: {
                final FrameListener renderer = this.renderer;
                final Handler handler = renderer.handler;
                if (Handlers.SDK_INT < 30) {
                    // The 64-bit timestamp is split into two ints, with arg1 holding the high half
                    // and arg2 the low; 0x100000005 gives 1 and 5.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int)(presentationTimeUs >> 32), (int)presentationTimeUs));
                    return;
                }
                renderer.handleFrameRendered(presentationTimeUs);
                return;
            }
            default: {
                final FrameListener renderer2 = this.renderer;
                final Handler handler2 = renderer2.handler;
                if (Handlers.SDK_INT < 30) {
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int)(presentationTimeUs >> 32), (int)presentationTimeUs));
                }
                else {
                    renderer2.handleFrameRendered(presentationTimeUs);
                }
            }
        }
    }

}
