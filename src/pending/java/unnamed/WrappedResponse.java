/*
 * Passes a GeneratedMessageLite default instance to DelegatingWrapper and adds nothing else.
 */
package unnamed;

public final class WrappedResponse extends DelegatingWrapper {
    public WrappedResponse(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
