package unnamed;

/**
 * State kept per channel: three flags, a source, a sink and a bit buffer
 * backed by a 64-byte array.
 */
public final class ChannelState {
    public boolean ready;
    public boolean closed;
    public boolean failed;
    public final MessageSink sink;
    public final u40 buffer;
    public final SessionListener source;

    public ChannelState(SessionListener source, MessageSink sink) {
        this.source = source;
        this.sink = sink;
        // Each channel gets its own fresh 64-byte array, and the 64 passed with it matches that
        // array's length.
        this.buffer = new u40(new byte[64], 64);
    }
}
