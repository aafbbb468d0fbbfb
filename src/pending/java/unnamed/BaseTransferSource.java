/*
 * Base for a data source that reports transfer progress to registered listeners, which keep
 * bandwidth statistics. Calls must follow transferStarted, then any bytesTransferred, then
 * transferEnded: the last two read the DataSpec stored by transferStarted, and transferEnded
 * clears it. A listener is updated only when the source is a network source and bit 8 of the
 * spec's flags is clear. Every update happens while holding that listener's monitor.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class BaseTransferSource implements DataSource {

    public final boolean isNetwork;

    public final ArrayList<TransferListener> listeners;

    public DataSpec dataSpec;

    /**
     * Mirrors the size of listeners; the loops iterate up to this count rather than the list size.
     */
    public int listenerCount;

    public BaseTransferSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        listeners = new ArrayList<>(1);
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // A null listener throws here. A listener already present is ignored, so each is counted
        // and notified once.
        transferListener.getClass();
        if (!listeners.contains(transferListener)) {
            listeners.add(transferListener);
            listenerCount++;
        }
    }

    public final void bytesTransferred(int bytesTransferred) {
        DataSpec dataSpec = this.dataSpec;
        int value = Handlers.value;
        for (int i = 0; i < listenerCount; i++) {
            TransferListener transferListener = (TransferListener) listeners.get(i);
            boolean network = isNetwork;
            synchronized (transferListener) {
                ImmutableList defaults = TransferListener.DEFAULTS;
                boolean tracked = false;
                // Same tracking test as in transferStarted and transferEnded; untracked transfers
                // leave the listener untouched.
                if (network && (dataSpec.flags & 8) != 8) {
                    tracked = true;
                }
                if (tracked) {
                    // Bytes build up in the current sample until transferEnded closes it.
                    transferListener.sampleBytesTransferred += bytesTransferred;
                }
            }
        }
    }

    public final void transferEnded() {
        DataSpec dataSpec = this.dataSpec;
        int value = Handlers.value;
        for (int i = 0; i < listenerCount; i++) {
            TransferListener transferListener = (TransferListener) listeners.get(i);
            boolean network = isNetwork;
            synchronized (transferListener) {
                ImmutableList defaults = TransferListener.DEFAULTS;
                boolean tracked = false;
                if (network && (dataSpec.flags & 8) != 8) {
                    tracked = true;
                }
                if (tracked) {
                    // Ending a stream the listener never saw start fails this check.
                    Assertions.checkState(transferListener.streamCount > 0);
                    transferListener.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Time since the sample window opened, narrowed to int.
                    int elapsedMs = (int) (elapsedRealtime - transferListener.sampleStartTimeMs);
                    transferListener.totalElapsedTimeMs += elapsedMs;
                    long totalBytes = transferListener.totalBytesTransferred;
                    long sampleBytes = transferListener.sampleBytesTransferred;
                    transferListener.totalBytesTransferred = totalBytes + sampleBytes;
                    // When no time has passed, no sample is recorded and the window is not
                    // restarted.
                    if (elapsedMs > 0) {
                        // The rate is in bits per second: 125000 bytes over 1000 ms gives 125000 *
                        // 8000 / 1000 = 1,000,000. The weight is the square root of the byte
                        // count, so 10000 bytes weigh 100.
                        transferListener.estimator.addSample((int) Math.sqrt(sampleBytes), (((float) sampleBytes) * 8000.0f) / elapsedMs);
                        // The estimate is published only once 2000 ms or 524288 bytes have
                        // accumulated in total; until then bitrateEstimate keeps its previous
                        // value.
                        if (transferListener.totalElapsedTimeMs >= 2000 || transferListener.totalBytesTransferred >= 524288) {
                            transferListener.bitrateEstimate = (long) transferListener.estimator.getEstimate();
                        }
                        transferListener.notifyBandwidthSample(transferListener.sampleBytesTransferred, transferListener.bitrateEstimate, elapsedMs);
                        transferListener.sampleStartTimeMs = elapsedRealtime;
                        transferListener.sampleBytesTransferred = 0L;
                    }
                    // Decremented for every tracked end, including zero-length samples.
                    transferListener.streamCount--;
                }
            }
        }
        this.dataSpec = null;
    }

    /**
     * Only null-checks each listener; no statistics change.
     */
    public final void transferInitializing() {
        for (int i = 0; i < listenerCount; i++) {
            ((TransferListener) listeners.get(i)).getClass();
        }
    }

    public final void transferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < listenerCount; i++) {
            TransferListener transferListener = (TransferListener) listeners.get(i);
            boolean network = isNetwork;
            synchronized (transferListener) {
                ImmutableList defaults = TransferListener.DEFAULTS;
                boolean tracked = false;
                if (network && (dataSpec.flags & 8) != 8) {
                    tracked = true;
                }
                if (tracked) {
                    // The sample clock starts only when the first concurrent stream opens, so
                    // overlapping streams share one sampling window.
                    if (transferListener.streamCount == 0) {
                        transferListener.clock.getClass();
                        transferListener.sampleStartTimeMs = SystemClock.elapsedRealtime();
                    }
                    transferListener.streamCount++;
                }
            }
        }
    }
}
