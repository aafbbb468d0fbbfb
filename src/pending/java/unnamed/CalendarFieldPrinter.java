/*
 * Writes numeric calendar fields into a `StringBuilder`, with three shared instances chosen by a
 * style byte. Style 0 writes the month, style 1 the year modulo 100, and style 2 the month through
 * `appendNumber`. Styles 0 and 1 always go through `DateFormatPattern.appendPadded`.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarFieldPrinter implements DateFieldFormatter {
    public static final CalendarFieldPrinter MONTH = new CalendarFieldPrinter((byte) 0);
    public static final CalendarFieldPrinter SHORT_YEAR = new CalendarFieldPrinter((byte) 1);
    public static final CalendarFieldPrinter PADDED_MONTH = new CalendarFieldPrinter((byte) 2);
    public final byte style;

    public CalendarFieldPrinter(byte style) {
        this.style = style;
    }

    @Override
    public void appendNumber(int i, StringBuilder sb) {
        // Styles 0 and 1 both delegate to `appendPadded`. Any other style writes values below 10
        // as one character.
        byte b = this.style;
        switch (b) {
            case 0:
                DateFormatPattern.appendPadded(sb, i);
                break;
            case 1:
                DateFormatPattern.appendPadded(sb, i);
                break;
            default:
                if (i >= 10) {
                    DateFormatPattern.appendPadded(sb, i);
                    break;
                } else {
                    // 48 is the character code of '0', so 7 becomes '7'. This holds only for 0–9.
                    sb.append((char) (i + 48));
                    break;
                }
        }
    }

    @Override
    public void format(StringBuilder sb, Calendar calendar) {
        byte b = this.style;
        switch (b) {
            case 0:
                // Field 2 is `Calendar.MONTH`, which counts from zero, so January's 0 becomes 1.
                DateFormatPattern.appendPadded(sb, calendar.get(2) + 1);
                break;
            case 1:
                // Field 1 is `Calendar.YEAR`. Modulo 100 keeps its last two digits, so 1234
                // becomes 34.
                DateFormatPattern.appendPadded(sb, calendar.get(1) % 100);
                break;
            default:
                appendNumber(calendar.get(2) + 1, sb);
                break;
        }
    }

    @Override
    public int getMaxLength() {
        byte b = this.style;
        // Returns 2 for every style.
        return 2;
    }
}
