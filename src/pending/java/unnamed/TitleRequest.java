/*
 * Wraps a ProtoMessage and reads its title from the name of the wrapped ProtoStringMessage2.
 */
package unnamed;

public final class TitleRequest extends DelegatingWrapper {
    public final String getTitle() {
        return ((ProtoStringMessage2) this.instance).getName();
    }

    public TitleRequest(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
