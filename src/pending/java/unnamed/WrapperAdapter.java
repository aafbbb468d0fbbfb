/*
 * DelegatingAdapter subclass that adds nothing; it passes the node to the parent constructor.
 */
package unnamed;

public final class WrapperAdapter extends DelegatingAdapter {
   public WrapperAdapter(AdapterDelegate node) {
      super(node);
   }
}
