/*
 * Turns chart float values into text using a DecimalFormat that must be set before the first call.
 */
package unnamed;

import java.text.DecimalFormat;

public final class DecimalAxisFormatter extends ChartValueFormatter {
   public DecimalFormat decimalFormat;
   public int decimals;

   @Override
   public final String getFormattedValue(float value) {
      return this.decimalFormat.format(value);
   }
}
