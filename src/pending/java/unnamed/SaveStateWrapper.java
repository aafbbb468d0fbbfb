/*
 * Concrete SaveStateBase that only passes its state source to the base constructor.
 */
package unnamed;

public final class SaveStateWrapper extends SaveStateBase {
   public SaveStateWrapper(StateSource source) {
      super(source);
   }
}
