/*
 * Builder wrapper for a GeneratedMessageLite message; it passes the message straight to
 * DelegatingWrapper.
 */
package unnamed;

public final class ProtoBuilder extends DelegatingWrapper {
    public ProtoBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
