/*
 * Queue item whose run branches on mode over an untyped target and returns -1 in every branch.
 * Mode 0 removes the offset entry from the target's b0 while holding the target's lock. Mode 1
 * calls Z.n(offset, length) on the target. Other modes call Z.m(offset, length, true) on a
 * FrameReaderTask's connection. In modes 1 and up, an IOException is passed to a(2, 2, e) instead
 * of propagating.
 */
package unnamed;

import java.io.IOException;

public final class CacheWriteTask extends QueueItem {

    public final int length;

    public final Object target;

    public final int offset;

    public final byte mode;

    @Override
    public final long run() {
        switch(mode) {
            case 0 :
                ProgramUtil ba = ((i52)target).N;
                int h = length;
                ba.getClass();
                if(h == 0) {
                    throw null;
                }
                // The removal is synchronized on the same i52 instance, so it serializes with
                // other code that locks the target.
                synchronized((i52)target) {
                    ((i52)target).b0.remove(offset);
                }
                return -1L;
            case 1 :
                i52 f = (i52)target;
                try {
                    int g = offset;
                    int h1 = length;
                    if(h1 == 0) {
                        throw null;
                    }
                    f.Z.n(g, h1);
                }
                catch(IOException e) {
                    f.a(2, 2, e);
                }
                return -1L;
            default :
                i52 connection = ((FrameReaderTask)target).connection;
                int g = offset;
                int h2 = length;

                try {
                    connection.Z.m(g, h2, true);
                }
                catch(IOException e) {
                    connection.a(2, 2, e);
                }
                return -1L;
        }
    }

    public CacheWriteTask(String str, Object target, int i, int length, byte b) {
        super(str, true);
        mode = b;
        this.target = target;
        offset = i;
        this.length = length;
    }
}
