/*
 * Wraps a ProtoMessage in DelegatingWrapper without adding anything.
 */
package unnamed;

public final class DefaultRequestBuilder extends DelegatingWrapper {
    public DefaultRequestBuilder(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
