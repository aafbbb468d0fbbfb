/*
 * Shared decimal formats built with root-locale symbols, so the separator is always '.', whatever
 * the device locale.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class NumberFormats {
    /**
     * Always six fraction digits and no forced integer digit: 0.5 formats as .500000.
     */
    public static final DecimalFormat sixDecimalFormat = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
    public static final DecimalFormat truncatingFormat;

    static {
        DecimalFormat decimalFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Truncates instead of rounding: 1.239 formats as 1.23.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        truncatingFormat = decimalFormat;
    }
}
