/*
 * Turns the part of an instant below a field's unit into decimal digits and back, using the field
 * that chronoProvider resolves for the chronology in play. Printing takes the field's remainder of
 * the instant, scales it to maxDigits decimal places, pads leading zeros and trims trailing zeros
 * down to minDigits. Parsing reads up to maxDigits digits, turns them into milliseconds of that
 * unit and saves the count in the bucket as a FRACTION field. Both printTo overloads end in
 * printFraction.
 */
package unnamed;

import java.util.Locale;

/**
 * Prints and parses the fractional digits of a field.
 */
public final class FractionPrinterParser implements DateTimePrinter, DataSource3 {
   public final int maxDigits;
   public final SerialPrimitive chronoProvider;
   public final int minDigits;

   public FractionPrinterParser(SerialPrimitive chronoProvider, int minDigits, int maxDigits) {
      this.chronoProvider = chronoProvider;
      // 18 is the largest digit count the divisor switch in printFraction covers; 10^18 fits in a
      // long but 10^19 does not.
      int limited = maxDigits > 18 ? 18 : maxDigits;
      this.minDigits = minDigits;
      this.maxDigits = limited;
   }

   @Override
   public final void printTo(StringBuilder builder, PartialTime partial, Locale locale) {
      Chronology chrono = partial.chronology;
      ChronologyBase base = (ChronologyBase) chrono;
      long millis = 0L;
      // Setting the partial's first three fields onto 0, one after another, builds an instant that
      // holds only those values; the partial needs at least three fields.
      for (int i = 0; i < 3; i++) {
         millis = partial.getFieldType(i).getField(base).set(partial.getValue(i), millis);
      }
      printFraction(builder, millis, chrono);
   }

   @Override
   public final int estimatePrintedLength() {
      return this.maxDigits;
   }

   @Override
   public final void printTo(Appendable appendable, long instant, Chronology chrono, int displayOffset, ZoneInfo zone, Locale locale) {
      printFraction(appendable, instant, chrono);
   }

   @Override
   public final int parseInto(ParserBucket bucket, String text, int position) {
      Chronology chrono = (Chronology) bucket.chronology;
      DateTimeField field = this.chronoProvider.resolve(chrono);
      int available = text.length() - position;
      int limit = Math.min(this.maxDigits, available);
      // place starts at ten times the unit, so each digit is weighted ten times its share and the
      // final division by 10 removes that; for a 1000 ms unit and the text 25, value is 2000 + 500
      // = 2500 and result is 250 ms.
      long place = field.getDurationField().getUnitMillis() * 10L;
      long value = 0L;
      int length = 0;
      while (length < limit) {
         int c = text.charAt(position + length);
         if (c < '0' || c > '9') {
            break;
         }
         length++;
         place /= 10L;
         c -= '0';
         value += c * place;
      }
      long result = value / 10L;
      // Fails when no digit was read, or when the total exceeds Integer.MAX_VALUE, since the saved
      // value is an int.
      if (length != 0 && result <= 2147483647L) {
         PreciseField parsedField = new PreciseField(FieldTypes.FRACTION, UnitDuration.INSTANCE, field.getDurationField());
         SavedField saved = bucket.saveField();
         saved.field = parsedField;
         saved.value = (int) result;
         saved.text = null;
         saved.locale = null;
         return position + length;
      }
      // ~position is negative for any position of 0 or more, which marks failure, and applying ~
      // again gives back the position; for position 5 this returns -6.
      return ~position;
   }

   @Override
   public final int estimateParsedLength() {
      return this.maxDigits;
   }

   public final void printFraction(Appendable appendable, long value, Chronology chrono) {
      // Appendable may throw IOException, which is passed on unchecked
      try {
         DateTimeField field = this.chronoProvider.resolve(chrono);
         int minDigits = this.minDigits;

         long fraction;
         try {
            fraction = field.remainder(value);
         } catch (RuntimeException e) {
            // If the field cannot take the remainder of this instant, appendUnknown decides the
            // output for minDigits and nothing else is written.
            DateTimeFormatterBuilder.appendUnknown(appendable, minDigits);
            return;
         }

         // A zero fraction skips the scaling and prints exactly minDigits zeros through the loop
         // at the end, for example 00 for minDigits 2.
         if (fraction != 0L) {
            long unit = field.getDurationField().getUnitMillis();
            int maxDigits = this.maxDigits;
            // lower the digit count until scaling the unit no longer overflows
            while (true) {
               long divisor;
               switch (maxDigits) {
                  case 1:
                     divisor = 10L;
                     break;
                  case 2:
                     divisor = 100L;
                     break;
                  case 3:
                     divisor = 1000L;
                     break;
                  case 4:
                     divisor = 10000L;
                     break;
                  case 5:
                     divisor = 100000L;
                     break;
                  case 6:
                     divisor = 1000000L;
                     break;
                  case 7:
                     divisor = 10000000L;
                     break;
                  case 8:
                     divisor = 100000000L;
                     break;
                  case 9:
                     divisor = 1000000000L;
                     break;
                  case 10:
                     divisor = 10000000000L;
                     break;
                  case 11:
                     divisor = 100000000000L;
                     break;
                  case 12:
                     divisor = 1000000000000L;
                     break;
                  case 13:
                     divisor = 10000000000000L;
                     break;
                  case 14:
                     divisor = 100000000000000L;
                     break;
                  case 15:
                     divisor = 1000000000000000L;
                     break;
                  case 16:
                     divisor = 10000000000000000L;
                     break;
                  case 17:
                     divisor = 100000000000000000L;
                     break;
                  case 18:
                     divisor = 1000000000000000000L;
                     break;
                  default:
                     divisor = 1L;
                     break;
               }

               // The check fails when unit times divisor overflows a long, and then one fewer
               // digit is tried; once maxDigits falls below 1 the default divisor of 1 always
               // passes.
               if (unit * divisor / divisor == unit) {
                  long scaledValue = fraction * divisor / unit;
                  long[] scaled = new long[2];
                  int i = 0;
                  scaled[0] = scaledValue;
                  scaled[1] = maxDigits;
                  long val = scaled[0];
                  int digits = (int) scaled[1];
                  String str;
                  if ((0x7fffffffL & val) == val) {
                     str = Integer.toString((int) val);
                  } else {
                     str = Long.toString(val);
                  }
                  int strLength = str.length();

                  // Leading zeros fill up to the digit count, and minDigits drops with each one so
                  // the trimming below counts only the digits still to come; a 5 ms fraction of a
                  // 1000 ms unit at 3 digits prints as 005.
                  while (digits > strLength) {
                     appendable.append('0');
                     --digits;
                     --minDigits;
                  }

                  if (minDigits < digits) {
                     // Trailing zeros are dropped while more than minDigits digits remain and at
                     // least one character stays; with minDigits 1, 250 prints as 25.
                     while (minDigits < digits && strLength > 1 && str.charAt(strLength - 1) == '0') {
                        --digits;
                        --strLength;
                     }

                     if (strLength < str.length()) {
                        while (i < strLength) {
                           appendable.append(str.charAt(i));
                           ++i;
                        }

                        return;
                     }
                  }

                  appendable.append(str);
                  return;
               }

               --maxDigits;
            }
         }

         while (--minDigits >= 0) {
            appendable.append('0');
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
