/*
 * Splits the fixed 25-character ISO-style date pattern into tokens, one token per call, with
 * position[0] as the cursor carried from one call to the next. Runs of one letter come back as
 * they are, and literal text comes back with a leading quote.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class DatePatternParser {
   public static final ConcurrentHashMap patternCache = new ConcurrentHashMap();

   static {
      new AtomicReferenceArray(25);
   }

   // Reads one token of the pattern starting at position[0]: a run of the same letter or a quoted literal.
   // The index where reading stopped is stored back into position[0].
   public static String readLiteral(int[] position) {
      StringBuilder builder = new StringBuilder();
      int index = position[0];
      // The pattern is the same constant on every call, and its length of 25 bounds both loops
      // below.
      char first = "yyyy-MM-dd\'T\'HH:mm:ss.SSS".charAt(index);
      boolean letter;
      if (first >= 'A' && first <= 'Z' || first >= 'a' && first <= 'z') {
         letter = true;
      } else {
         letter = false;
      }

      if (letter) {
         builder.append(first);

         // position[0] ends on the last letter of the run, not past it: a start of 0 gives "yyyy"
         // with position[0] = 3, so the next token begins at position[0] + 1.
         while(index + 1 < 25) {
            char next = "yyyy-MM-dd\'T\'HH:mm:ss.SSS".charAt(index + 1);
            if (next != first) {
               break;
            }

            builder.append(first);
            ++index;
         }
      } else {
         builder.append('\'');
         boolean inQuote = false;

         // Quote marks toggle inQuote and are not copied, a doubled quote yields one quote, and an
         // unquoted letter ends the literal. From position 10 this returns "'T" and leaves
         // position[0] at 12, the closing quote.
         for (; index < 25; ++index) {
            char current = "yyyy-MM-dd\'T\'HH:mm:ss.SSS".charAt(index);
            if (current == '\'') {
               if (index + 1 < 25 && "yyyy-MM-dd\'T\'HH:mm:ss.SSS".charAt(index + 1) == '\'') {
                  builder.append(current);
                  ++index;
               } else {
                  inQuote = !inQuote;
               }
            } else {
               if (!inQuote && (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z')) {
                  // Step back so position[0] marks the last literal character, as in the letter
                  // branch.
                  --index;
                  break;
               }

               builder.append(current);
            }
         }
      }

      position[0] = index;
      return builder.toString();
   }
}
