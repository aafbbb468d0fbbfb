/*
 * IllegalArgumentException for an instant that falls into a daylight-saving gap. The message form
 * is passed through unchanged. The instant-and-zone form builds its message by formatting the
 * instant with the fixed pattern "yyyy-MM-dd'T'HH:mm:ss.SSS". On a cache miss, formatMessage walks
 * that pattern token by token and turns each pattern letter into a builder call. The finished
 * formatter is stored in DatePatternParser.cache, which is shared with other code, so later
 * messages reuse it. The formatted text is placed after a fixed prefix, and the zone id is
 * appended in parentheses when one is given.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class DaylightGapException extends IllegalArgumentException {
   /**
    * Fixes the serialization identity so it does not depend on the class shape the runtime would
    * compute.
    */
   private static final long serialVersionUID = 2858712538216L;

   /**
    * The instant is formatted with DefaultChronology, and zoneId may be null, in which case no
    * zone suffix is added.
    */
   public DaylightGapException(long instant, String zoneId) {
      super(formatMessage(instant, zoneId));
   }

   public DaylightGapException(String message) {
      super(message);
   }

   // Prints the instant with the "yyyy-MM-dd'T'HH:mm:ss.SSS" pattern, building and caching its formatter on first use
   private static String formatMessage(long instant, String zoneId) {
      // The cache key is the pattern string itself, so any code using the same pattern shares this
      // formatter.
      DateTimeFormatterHolder formatter = (DateTimeFormatterHolder)DatePatternParser.cache.get("yyyy-MM-dd'T'HH:mm:ss.SSS");
      if(formatter == null) {
         DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
         // A single-element in/out cursor. After readLiteral, position[0] marks where the token
         // ended, and the loop resumes one past that point.
         int[] position = new int[1];
         int next;

         // The bound 25 is the length of "yyyy-MM-dd'T'HH:mm:ss.SSS", counted character by
         // character.
         for(int index = 0; index < 25; index = next + 1) {
            position[0] = index;
            String token = DatePatternParser.readLiteral(position);
            next = position[0];
            int tokenLength = token.length();
            // An empty token means the pattern is used up and ends the walk.
            if(tokenLength == 0) {
               break;
            }

            char first = token.charAt(0);
            switch (first) {
               case '\'': {
                  // substring(1) strips the leading quote marker. For example, the token "'T"
                  // yields "T", which has length 1 and goes through appendLiteralChar.
                  String literal = token.substring(1);
                  if(literal.length() == 1) {
                     builder.appendLiteralChar(literal.charAt(0));
                  } else {
                     builder.appendLiteral(new String(literal));
                  }
                  break;
               }
               case 'K':
                  builder.appendNumber(DateTimeFieldType.hourOfHalfday, tokenLength, 2);
                  break;
               case 'M':
                  // Month tokens with 1 or 2 letters are numeric, with at most 2 digits. With 3
                  // letters they use PaddedNumberPrinter, and with 4 or more appendText. The
                  // pattern's "MM" becomes appendNumber(monthOfYear, 2, 2).
                  if(tokenLength >= 3) {
                     if(tokenLength >= 4) {
                        builder.appendText(DateTimeFieldType.monthOfYear);
                     } else {
                        builder.appendPrinter(new PaddedNumberPrinter(DateTimeFieldType.monthOfYear, true));
                     }
                  } else {
                     builder.appendNumber(DateTimeFieldType.monthOfYear, tokenLength, 2);
                  }
                  break;
               case 'S':
                  // The minimum and maximum digit counts both equal the token length, so "SSS"
                  // always prints exactly 3 fraction digits.
                  builder.appendFraction(DateTimeFieldType.fractionOfSecond, tokenLength, tokenLength);
                  break;
               case 'a':
                  builder.appendText(DateTimeFieldType.halfdayOfDay);
                  break;
               case 'h':
                  builder.appendNumber(DateTimeFieldType.clockhourOfHalfday, tokenLength, 2);
                  break;
               case 'k':
                  builder.appendNumber(DateTimeFieldType.clockhourOfDay, tokenLength, 2);
                  break;
               case 'm':
                  builder.appendNumber(DateTimeFieldType.minuteOfHour, tokenLength, 2);
                  break;
               case 's':
                  builder.appendNumber(DateTimeFieldType.secondOfMinute, tokenLength, 2);
                  break;
               case 'G':
                  builder.appendText(DateTimeFieldType.era);
                  break;
               case 'H':
                  builder.appendNumber(DateTimeFieldType.hourOfDay, tokenLength, 2);
                  break;
               case 'Y':
               case 'x':
               case 'y':
                  if(tokenLength == 2) {
                     // Two-digit years parse leniently unless a numeric field follows
                     boolean lenient;
                     // This peeks at the token after the year. The main loop continues from next,
                     // which was captured before the peek, so the peeked token is still read
                     // normally afterwards.
                     if(next + 1 < 25) {
                        ++position[0];
                        String following = DatePatternParser.readLiteral(position);
                        int followingLength = following.length();
                        boolean numeric;
                        if(followingLength > 0) {
                           switch (following.charAt(0)) {
                              case 'C':
                              case 'D':
                              case 'F':
                              case 'H':
                              case 'K':
                              case 'S':
                              case 'W':
                              case 'Y':
                              case 'c':
                              case 'd':
                              case 'e':
                              case 'h':
                              case 'k':
                              case 'm':
                              case 's':
                              case 'w':
                              case 'x':
                              case 'y':
                                 numeric = true;
                                 break;
                              case 'M':
                                 // A month token counts as numeric only in its 1- or 2-letter
                                 // form. Longer month tokens are text and keep two-digit years
                                 // lenient.
                                 numeric = followingLength <= 2;
                                 break;
                              default:
                                 numeric = false;
                                 break;
                           }
                        } else {
                           numeric = false;
                        }

                        lenient = !numeric;
                        --position[0];
                     } else {
                        lenient = true;
                     }

                     if(first != 'x') {
                        DateTimeBase reference = new MutableDateTime(0);
                        // The pivot is the year of instant 0 in the reference chronology minus 30.
                        // It is passed to ZoneOffsetParser together with the lenient flag.
                        int pivot = reference.chronology.year().get(reference.instant) - 30;
                        builder.appendPrinter(new ZoneOffsetParser(DateTimeFieldType.year, pivot, lenient));
                     } else {
                        DateTimeBase reference = new MutableDateTime(0);
                        int pivot = reference.chronology.weekyear().get(reference.instant) - 30;
                        builder.appendPrinter(new ZoneOffsetParser(DateTimeFieldType.weekyear, pivot, lenient));
                     }
                  } else {
                     // A following numeric field limits the year to the token length
                     int maxDigits = 9;
                     if(next + 1 < 25) {
                        ++position[0];
                        String following = DatePatternParser.readLiteral(position);
                        int followingLength = following.length();
                        if(followingLength > 0) {
                           switch (following.charAt(0)) {
                              case 'C':
                              case 'D':
                              case 'F':
                              case 'H':
                              case 'K':
                              case 'S':
                              case 'W':
                              case 'Y':
                              case 'c':
                              case 'd':
                              case 'e':
                              case 'h':
                              case 'k':
                              case 'm':
                              case 's':
                              case 'w':
                              case 'x':
                              case 'y':
                                 maxDigits = tokenLength;
                                 break;
                              case 'M':
                                 if(followingLength <= 2) {
                                    maxDigits = tokenLength;
                                 }
                                 break;
                              default:
                                 break;
                           }
                        }

                        --position[0];
                     }

                     // 'Y' is added as an unsigned year-of-era. 'x' and 'y' are added as signed
                     // weekyear and year.
                     if(first == 'Y') {
                        builder.appendNumber(DateTimeFieldType.yearOfEra, tokenLength, maxDigits);
                     } else if(first == 'x') {
                        builder.appendSignedNumber(DateTimeFieldType.weekyear, tokenLength, maxDigits);
                     } else if(first == 'y') {
                        builder.appendSignedNumber(DateTimeFieldType.year, tokenLength, maxDigits);
                     }
                  }
                  break;
               case 'Z':
                  // Offset tokens of one or two letters use ZoneOffsetPrinter, differing only in
                  // its last flag. Three or more letters use the zone id formatter as both printer
                  // and parser.
                  if(tokenLength == 1) {
                     builder.appendPrinter(new ZoneOffsetPrinter(2, null, "Z", false));
                  } else if(tokenLength == 2) {
                     builder.appendPrinter(new ZoneOffsetPrinter(2, null, "Z", true));
                  } else {
                     ZoneIdFormatter zoneIdFormatter = ZoneIdFormatter.INSTANCE;
                     builder.appendPrinterParser(zoneIdFormatter, zoneIdFormatter);
                  }
                  break;
               case 'd':
                  builder.appendNumber(DateTimeFieldType.dayOfMonth, tokenLength, 2);
                  break;
               case 'e':
                  builder.appendNumber(DateTimeFieldType.dayOfWeek, tokenLength, 1);
                  break;
               case 'C':
                  builder.appendSignedNumber(DateTimeFieldType.centuryOfEra, tokenLength, tokenLength);
                  break;
               case 'D':
                  builder.appendNumber(DateTimeFieldType.dayOfYear, tokenLength, 3);
                  break;
               case 'E':
                  if(tokenLength >= 4) {
                     builder.appendText(DateTimeFieldType.dayOfWeek);
                  } else {
                     builder.appendPrinter(new PaddedNumberPrinter(DateTimeFieldType.dayOfWeek, true));
                  }
                  break;
               case 'w':
                  builder.appendNumber(DateTimeFieldType.weekOfWeekyear, tokenLength, 2);
                  break;
               case 'z':
                  // Four or more 'z' letters add a printer with a null parser. Shorter runs pass
                  // the same ZoneNameFormatter as both.
                  if(tokenLength >= 4) {
                     builder.appendPrinterParser(new ZoneNameFormatter(0), null);
                  } else {
                     ZoneNameFormatter shortNames = new ZoneNameFormatter(1);
                     builder.appendPrinterParser(shortNames, shortNames);
                  }
                  break;
               default:
                  // Any pattern letter not handled above is reported with the offending token in
                  // the message.
                  Intrinsics.throwIllegalState("Illegal pattern component: ".concat(token));
                  throw null;
            }
         }

         formatter = builder.toFormatter();
         ConcurrentHashMap formatterCache = DatePatternParser.cache;
         // Once the cache holds 500 entries, new formatters are used but not stored. putIfAbsent
         // makes threads that race to build the formatter end up with the one that was stored
         // first.
         if(formatterCache.size() < 500) {
            DateTimeFormatterHolder existing = (DateTimeFormatterHolder)formatterCache.putIfAbsent("yyyy-MM-dd'T'HH:mm:ss.SSS", formatter);
            if(existing != null) {
               formatter = existing;
            }
         }
      }

      DateTimePrinter printer = formatter.printer;
      // A formatter without a printer cannot produce the message and goes to
      // Failures.throwUnsupported.
      if(printer == null) {
         Failures.throwUnsupported("Printing not supported");
         throw null;
      }

      // Preallocates the buffer to the printer's own length estimate.
      int estimatedLength = printer.estimatePrintedLength();
      StringBuilder text = new StringBuilder(estimatedLength);

      try {
         AtomicReference sharedReference = TimeUtils.sharedReference;
         DefaultChronology chronology = DefaultChronology.instance;
         // Uses the shared DefaultChronology instance, or creates one when that field is null.
         formatter.printTo(text, instant, chronology == null ? DefaultChronology.create() : chronology);
      } catch (IOException e) {
         // Appending to a StringBuilder does not fail
      }

      // With a zone id the message ends in " (Europe/Paris)" or similar. With a null zone id
      // nothing follows the formatted instant.
      return CommonHelpers.concat("Illegal instant due to time zone offset transition (daylight savings time 'gap'): ", text.toString(), zoneId != null ? CommonHelpers.concat(" (", zoneId, ")") : "");
   }
}
