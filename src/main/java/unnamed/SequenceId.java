/*
 * Wraps one immutable long value, either given directly or set to zero by the DataSpec
 * constructor. The static AtomicLong counter is shared by every instance.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import androidx.media3.datasource.DataSpec;

public final class SequenceId {

    public static final AtomicLong sequenceCounter = new AtomicLong();

    public final long value;

    public SequenceId(long value) {
        this.value = value;
    }

    public SequenceId(DataSpec spec) {
        this(0L);
        Uri uri = spec.uri;
        Map map = Collections.EMPTY_MAP;
    }
}
