/*
 * Passes a generated message to DelegatingWrapper's constructor and adds nothing else.
 */
package unnamed;

public final class ProtoWrapper extends DelegatingWrapper {

    public ProtoWrapper(GeneratedMessageLite value) {
        super(value);
    }
}
