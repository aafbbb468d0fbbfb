/*
 * Per-message-type operations: creating instances, parsing bytes from position up to limit into an
 * existing message, merging one message into another, freezing, hashing, equality, sizing and
 * writing through a writer.
 */
package unnamed;

public interface MessageSchema {
    boolean isInitialized(Object message);

    GeneratedMessageLite newInstance();

    void mergeFrom(Object message, byte[] data, int position, int limit, ReadResult registry) throws ProtoParseException;

    void mergeMessages(Object targetMessage, Object sourceMessage);

    void makeImmutable(Object message);

    int getHashCode(GeneratedMessageLite message);

    void writeTo(Object message, TaskCallbackAdapter writer) throws OutOfSpaceException;

    int getSerializedSize(GeneratedMessageLite message);

    boolean isEqual(GeneratedMessageLite first, GeneratedMessageLite second);
}
