/*
 * Adds nothing to DelegatingWrapper beyond passing the message to its constructor.
 */
package unnamed;

public final class WrapperAdapter2 extends DelegatingWrapper {
  public WrapperAdapter2(ProtoMessage message) {
    super(message);
  }
}
