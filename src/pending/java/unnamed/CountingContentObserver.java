/*
 * Counts content changes: every onChange call, whatever the selfChange flag, increments the shared
 * counter in ObservedContent.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class CountingContentObserver extends ContentObserver {
    public CountingContentObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean z) {
        ObservedContent.changeCount.incrementAndGet();
    }
}
