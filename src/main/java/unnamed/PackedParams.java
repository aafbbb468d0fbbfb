/*
 * Immutable holder of an index, a value and a flag.
 */
package unnamed;

public final class PackedParams {
   public final boolean enabled;
   public final short index;
   public final int value;

   public PackedParams(int index, int value, boolean enabled) {
      // Narrowed to short: an index of 40000 is stored as -25536.
      this.index = (short)index;
      this.enabled = enabled;
      this.value = value;
   }
}
