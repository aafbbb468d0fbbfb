/*
 * Runnable whose mode selects one of three jobs. Mode 0 loads EmojiCompat inside a trace section.
 * Mode 1 asks the connected toy for battery info and schedules itself again. Mode 2 and any higher
 * value increment InvocationCounter.count.
 */
package unnamed;

import android.os.Trace;

import com.bravelio.android.convenience.Toy;

import java.lang.reflect.Method;

public final class DeferredInitTask implements Runnable {

    public final byte mode;

    public DeferredInitTask(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:

                try {
                    Method method = TraceSupport.traceMethod;
                    // endSection sits in finally, so the section is closed even when loading
                    // throws.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");

                    if (EmojiCompatState.instance != null) {
                        EmojiCompatState emojiCompat = EmojiCompatState.get();
                        emojiCompat.load();
                    }
                } finally {
                    Method method = TraceSupport.traceMethod;
                    Trace.endSection();
                }
                return;
            case 1:
                RobotManager robotManager = RobotManager.instance;
                if (RobotManager.isInitialized()) {
                    Toy toy = ToyConnectionState.toy;

                    if (toy != null) {
                        ToyExt.getBatteryInfo(toy, null);
                    }
                    // Posts this same task again after 10000 ms for as long as RobotManager stays
                    // initialized, even when no toy is connected; once RobotManager is not
                    // initialized, the chain stops.
                    RobotManager.callbackHandler.postDelayed(this, 10000);
                }
                return;
            case 2:
                InvocationCounter.count.incrementAndGet();
                return;
            default:
                InvocationCounter.count.incrementAndGet();
                return;
        }
    }

}
