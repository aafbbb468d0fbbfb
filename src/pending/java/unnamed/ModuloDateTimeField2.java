/*
 * Time field that reports a wrapped field's value modulo a divisor, so its range is 0 to divisor
 * minus 1. get maps negative values into that range. set keeps the wrapped value's quotient and
 * replaces only the remainder. Rounding is passed straight to the wrapped field.
 */
package unnamed;

public final class ModuloDateTimeField2 extends WrappedTimeField {
   public final TimeSpanField durationField;
   /**
    * Held as a byte, so the divisor can be at most 127.
    */
   public final byte divisor;
   public final TimeSpanField rangeField;

   public ModuloDateTimeField2(FieldBuilder builder, TimeSpanField durationField, TimeFieldType type) {
      super(builder.field, type);
      this.divisor = builder.divisor;
      this.durationField = durationField;
      this.rangeField = builder.rangeField;
   }

   public ModuloDateTimeField2(FieldBuilder builder) {
      this(builder, builder.field.getDurationField(), builder.type);
   }

   public ModuloDateTimeField2(TimeField field, TimeSpanField rangeField) {
      super(field, TimeFieldType.MODULO_HUNDRED);
      this.rangeField = rangeField;
      this.durationField = field.getDurationField();
      // This constructor fixes the divisor at 100 and the type at MODULO_HUNDRED.
      this.divisor = 100;
   }

   @Override
   public final int get(long instant) {
      int value = this.field.get(instant);
      byte divisor = this.divisor;
      if (value >= 0) {
         return value % divisor;
      }
      // Negative values use floor-style modulo. With divisor 100, -101 becomes -100, then 0 + 99 =
      // 99; -100 becomes -99, then -99 + 99 = 0.
      ++value;
      return value % divisor + (divisor - 1);
   }

   @Override
   public final TimeSpanField getDurationField() {
      return this.durationField;
   }

   @Override
   public final int getMaximumValue() {
      return this.divisor - 1;
   }

   @Override
   public final int getMinimumValue() {
      return 0;
   }

   @Override
   public final TimeSpanField getRangeDurationField() {
      return this.rangeField;
   }

   @Override
   public final long roundCeiling(long instant) {
      return this.field.roundCeiling(instant);
   }

   @Override
   public final long roundFloor(long instant) {
      return this.field.roundFloor(instant);
   }

   @Override
   public final long roundHalfFloor(long instant) {
      return this.field.roundHalfFloor(instant);
   }

   @Override
   public final long set(int value, long instant) {
      byte divisor = this.divisor;
      SharedUtils.checkRange(this, value, 0, divisor - 1);
      TimeField field = this.field;
      int current = field.get(instant);
      int quotient;
      if (current >= 0) {
         quotient = current / divisor;
      } else {
         // Same floor rule: with divisor 100 and current -1, the quotient is 0 / 100 - 1 = -1, so
         // setting 5 gives -100 + 5 = -95, which get maps back to 5.
         ++current;
         quotient = current / divisor - 1;
      }

      return field.set(quotient * divisor + value, instant);
   }
}
