/*
 * Declares a serializer contract for messages: create and clear instances, test emptiness, compute
 * hashes, compare or swap keys, read from a reporter, and write to a sink with an extension
 * registry.
 */
package unnamed;

import java.io.IOException;

public interface ValueSerializer {
    void clear(Object message);

    Object createEmpty();

    int computeHash(ServiceCallback2 message);

    boolean isEmpty(Object message);

    boolean isSameKey(ServiceCallback2 message, ServiceCallback2 other);

    void readFrom(Object message, ErrorReporter2 reporter) throws IOException;

    int serializedSize(AbstractMessage message);

    void swapKeys(ServiceCallback2 message, ServiceCallback2 other);

    void writeTo(Object message, MessageSink sink, ExtensionRegistry registry) throws IOException;
}
