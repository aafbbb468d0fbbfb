/*
 * Pull-style source contract: read per request, expose a timeout, skip ahead.
 */
package unnamed;

import java.io.IOException;

public interface ReadableSource {
    long read(SourceRequest request) throws IOException;

    SourceTimeout timeout();

    void skip( long amount );
}
