/*
 * Holder that keeps one ValueSource reference and nothing else.
 */
package unnamed;

public final class ValueHolder2 {
   public final ValueSource wrapped;

   public ValueHolder2(ValueSource wrapped) {
      this.wrapped = wrapped;
   }
}
