/*
 * Final ViewDelegate subclass whose constructor only forwards both arguments to ViewDelegate.
 */
package unnamed;

public final class ReceiverRegistration2 extends ViewDelegate {
    public ReceiverRegistration2(Object base, Object read) {
        super(base, read);
    }
}
