/*
 * Single-period format table that always reports one period at position 0, with a fixed list of
 * stream formats.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class StreamFormatTable implements Reusable {

    public final List formats;

    public StreamFormatTable(List list) {
        this.formats = list;
    }

    public StreamFormatTable() {
        // The defaults are three formats, each matched by extension and pattern: ".m3u8" with
        // creator tag 2, ".mpd" with tag 0, and ".ism" with tag 3.
        this.formats = ArraysKt.asList(new StreamFormat[] { new StreamFormat(new MediaSourceCreator((byte) 2), ".m3u8", ".*\\.m3u8.*"), new StreamFormat(new MediaSourceCreator((byte) 0), ".mpd", ".*\\.mpd.*"), new StreamFormat(new MediaSourceCreator((byte) 3), ".ism", ".*\\.ism.*") });
    }

    @Override
    public final int indexForPosition(long j) {
        // A negative position maps to index 0, while 0 or any larger position gives -1.
        if (j < 0) {
            return 0;
        }
        return -1;
    }

    @Override
    public final long getPositionAt(int i) {
        // Only index 0 is accepted, and its position is 0.
        Preconditions.checkArgument(i == 0);
        return 0;
    }

    @Override
    public final List getFormatsAt(long j) {
        // Any position of 0 or more gets the whole list, and a negative position gets an empty
        // list.
        if (j >= 0) {
            return this.formats;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }
}
