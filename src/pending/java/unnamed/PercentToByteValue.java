/*
 * Scales the source's float value from a 0–100 percentage to the 0–255 byte range.
 */
package unnamed;

public final class PercentToByteValue extends VerifyAgeBinding {
   public final VerifyAgeBinding source;

   public PercentToByteValue(VerifyAgeBinding source) {
      super((byte)18);
      this.source = source;
   }

   @Override
   public final Object getValue(VerifyAgeBinding binding) {
      Float percent = (Float)(Object)(ValueHolder)this.source.value;
      // Example: 50 becomes 127.5; a null source value stays null.
      return percent == null ? null : percent * 2.55F;
   }
}
