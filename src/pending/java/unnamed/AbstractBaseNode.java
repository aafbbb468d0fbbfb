/*
 * Abstract node base that passes zero to its superclass; DEFAULT_FLAGS is also zero.
 */
package unnamed;

public abstract class AbstractBaseNode extends SignInCallbacksStub implements NodeContract {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }

   protected AbstractBaseNode() {
      super(0);
   }
}
