/*
 * Records, per key, the earliest timestamp carried by messages that reach handleMessage from a
 * Handler built from this object. Only messages with what equal to 1 are read, each carrying a
 * TimedMessage whose key and timestamp update a TreeMap ordered by key. Once released is set,
 * every message is consumed and reported handled without touching the map.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class TimestampTracker implements Handler.Callback {
    public boolean expiryPending;
    public boolean refreshRequested;
    public boolean released;
    public Callbacks callbacks;
    public final ErrorReporter2 timeSource;
    public final MessageSink sink;
    /**
     * Key to earliest timestamp seen, iterated in ascending key order.
     */
    public final TreeMap timestamps;
    public final Handler handler;
    public final ScratchBuffer buffer;

    public TimestampTracker(Callbacks callbacks, ErrorReporter2 timeSource, MessageSink sink) {
        this.callbacks = callbacks;
        this.timeSource = timeSource;
        this.sink = sink;
        this.timestamps = new TreeMap();
        this.handler = Handlers.createHandler(this);
        this.buffer = new ScratchBuffer();
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (!this.released) {
            // Returning false leaves messages with other codes to the Handler's own handleMessage.
            if (msg.what != 1) {
                return false;
            }

            TimedMessage sprkMessage = (TimedMessage) msg.obj;
            long timestamp = sprkMessage.timestamp;
            long boxedId = sprkMessage.key;
            TreeMap map = this.timestamps;
            Long existingTimestamp = (Long) map.get(boxedId);
            if (existingTimestamp == null) {
                map.put(boxedId, timestamp);
                return true;
            }
            // Keeps the earliest timestamp per key.
            if (existingTimestamp > timestamp) {
                // For example, timestamps 500, then 300, then 400 for one key leave 300 stored.
                map.put(boxedId, timestamp);
            }
        }

        return true;
    }
}
