/*
 * Formats one calendar field as text by using the field's numeric value as an index into a names
 * array. For example, with Calendar.MONTH and twelve month names, the name at index
 * calendar.get(MONTH) is printed. getMaxLength returns the length of the longest name.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarNamePrinter implements DateFormatElement {
    public final byte field;
    public final String[] names;

    /**
     * The field number is narrowed to a byte, so it must lie within -128 to 127, which the
     * Calendar field constants do.
     */
    public CalendarNamePrinter(int i, String[] strArr) {
        this.field = (byte) i;
        this.names = strArr;
    }

    @Override // unnamed.DateFormatElement
    public final void appendTo(StringBuilder sb, Calendar calendar) {
        try {
            // A value outside the array throws ArrayIndexOutOfBoundsException, which rethrow
            // passes on unchanged.
            sb.append(this.names[calendar.get(this.field)]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // unnamed.DateFormatElement
    public final int getMaxLength() {
        String[] strArr = this.names;
        int i = 0;
        // Scans from the last name to the first; an empty array yields 0.
        for (int length = strArr.length - 1; length >= 0; length--) {
            int length2 = strArr[length].length();
            if (length2 > i) {
                i = length2;
            }
        }
        return i;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
