/*
 * Writes one Calendar field as digits into a StringBuilder, as one piece of a date format. The
 * field index and a style byte are fixed at construction. format reads the field and hands the
 * value to appendNumber, which does all the style-dependent work. maxLength reports a fixed width
 * budget for the style.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarNumberFormatter implements DateFieldFormatter {

    public final byte field;
    public final byte style;

    public CalendarNumberFormatter(int calendarField, byte style) {
        this.style = style;
        // Calendar field constants are small ints, so narrowing to byte keeps them intact; the
        // value widens back to int when passed to calendar.get.
        field = (byte)calendarField;
    }

    @Override
    public final void format(StringBuilder builder, Calendar calendar) {
        byte style = this.style;
        byte field = this.field;
        // Both arms read the field and delegate in the same way, so the style only matters inside
        // appendNumber.
        switch (style) {
            case 0: {
                int value = calendar.get(field);
                appendNumber(value, builder);
                return;
            }
            default: {
                int value = calendar.get(field);
                appendNumber(value, builder);
            }
        }
    }

    @Override
    public final void appendNumber(int value, StringBuilder builder) {
        try {
            switch (this.style) {
                case 0:
                // Style 0 never writes a bare single digit: 0 to 99 go to appendTwoDigits, and 100
                // or more go to appendPadded with a minimum of 2.
                if (value < 100) {
                    DateFormatPattern.appendTwoDigits(builder, value);
                } else {
                    DateFormatPattern.appendPadded(builder, value, 2);
                }
                return;
                default:
                // Adding 48 maps 0..9 to the ASCII characters '0'..'9', so 7 becomes '7'. The cast
                // to Appendable selects append(char), which declares IOException; the catch below
                // handles that.
                if (value < 10) {
                    ((Appendable)builder).append((char)(value + 48));
                } else if (value < 100) {
                    DateFormatPattern.appendTwoDigits(builder, value);
                } else {
                    // Values of 100 or more go to appendPadded with a minimum of 1.
                    DateFormatPattern.appendPadded(builder, value, 1);
                }
            }
        } catch (Throwable e) {
            // The caught throwable is rethrown as-is, without wrapping and without a throws clause
            // on this method.
            throw rethrow(e);
        }
    }

    @Override
    public final int maxLength() {
        // Style 0 reports 2 and every other style 4; the budget does not depend on the value being
        // formatted.
        switch (this.style) {
            case 0:
                return 2;
            default:
                return 4;
        }
    }

    /**
     * Type erasure makes the cast to T a no-op at runtime, so the original throwable itself is
     * thrown. The RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
