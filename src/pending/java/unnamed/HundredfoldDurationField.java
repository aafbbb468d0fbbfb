/*
 * Scales amounts by 100 on top of E: b and a multiply the value before handing it with the instant
 * to E.b, and d returns E.d() times 100.
 */
package unnamed;

public final class HundredfoldDurationField extends ov0 {
    private static final long serialVersionUID = -3205227092378684157L;

    public HundredfoldDurationField(final DurationField durationField, final DurationFieldType durationFieldType) {
        super(durationField, durationFieldType);
    }

    @Override
    public final long b(final long instant, final long value) {
        // Dividing back by 100 recovers value only when the product did not overflow;
        // Long.MAX_VALUE / 50 times 100 wraps, the check fails and an ArithmeticException is
        // thrown.
        final long scaled = value * 100L;
        if (scaled / 100L != value) {
            throw new ArithmeticException("Multiplication overflows a long: " + value + " * 100");
        }
        return E.b(instant, scaled);
    }

    @Override
    public final long a(final int value, final long instant) {
        // An int times 100L stays far inside the long range, at most about 2.1e11, so no overflow
        // check is needed here.
        return E.b(instant, value * 100L);
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            b = true;
            return b;
        }
        if (!(o instanceof HundredfoldDurationField)) {
            b = false;
            return b;
        }
        final HundredfoldDurationField hundredfoldDurationField = (HundredfoldDurationField)o;
        // Equal only to another HundredfoldDurationField with an equal E and the same D.
        if (!E.equals(hundredfoldDurationField.E) || this.D != hundredfoldDurationField.D) {
            b = false;
            return b;
        }
        return b;
    }

    @Override
    public final long d() {
        return E.d() * 100L;
    }

    @Override
    public final int hashCode() {
        int hashCode = E.hashCode();
        return ((100 + (1 << ((w81)this.D).Q)) + hashCode);
    }
}
