/*
 * Mapper2 whose map ignores its views argument and returns the value given at construction; kind
 * is stored but never changes the result.
 */
package unnamed;

public final class ConstantSupplier implements Mapper2 {
   public final byte kind;
   public final Object value;

   public ConstantSupplier(Object value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object map(ActivitiesTabViews views) {
      byte kind = this.kind;
      return this.value;
   }
}
