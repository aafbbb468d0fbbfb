/*
 * Describes a named transition that repeats each year as a TimeDefinition plus an offset, and
 * finds the nearest occurrence strictly after or strictly before an instant. read rebuilds a rule
 * from a binary stream in a fixed field order. Both search methods shift the instant into a local
 * time chosen by the definition's mode. They then place it on the definition's month, day and time
 * of day using the shared default chronology, and shift the answer back.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;

public final class ZoneTransitionRule {
   public final TimeDefinition timeDefinition;
   public final String name;
   public final int offset;

   public ZoneTransitionRule(TimeDefinition timeDefinition, String name, int offset) {
      this.timeDefinition = timeDefinition;
      this.name = name;
      this.offset = offset;
   }

   public static ZoneTransitionRule read(DataInput input) throws IOException {
      // The definition is read in this exact order: a mode byte, an unsigned byte, a signed byte,
      // an unsigned byte, a boolean and an encoded long. The name follows as modified UTF-8, then
      // the offset as another encoded long; the int casts truncate values outside int range.
      return new ZoneTransitionRule(new TimeDefinition((char)input.readUnsignedByte(), input.readUnsignedByte(), input.readByte(), input.readUnsignedByte(), input.readBoolean(), (int)ViewFinder.readEncodedLong(input)), input.readUTF(), (int)ViewFinder.readEncodedLong(input));
   }

   public final long nextOccurrence(int standardOffset, int saveMillis, long instant) {
      TimeDefinition timeDefinition = this.timeDefinition;
      int monthOfYear = timeDefinition.monthOfYear;
      char mode = timeDefinition.mode;
      // Mode 'w' measures from the standard offset plus saving, 's' from the standard offset
      // alone, and any other mode from zero. For example, 3600000 and 3600000 in mode 'w' give
      // 7200000, so the search runs on instant + 7200000 and the result is shifted back by the
      // same amount.
      if(mode == 'w') {
         standardOffset += saveMillis;
      } else if(mode != 's') {
         standardOffset = 0;
      }

      long offsetMillis = standardOffset;
      long localInstant = instant + offsetMillis;
      Chronologies chronology = DefaultChronology.instance;
      long monthSet = chronology.monthOfYearField.set(monthOfYear, localInstant);
      long dayStart = chronology.millisOfDayField.set(0, monthSet);
      long next = timeDefinition.adjustDayOfMonthForward(chronology.millisOfDayField.add(timeDefinition.millisOfDay, dayStart), chronology);
      // With dayOfWeek 0 only the day of month counts, and a candidate not strictly after the
      // local instant moves one year ahead and is adjusted again.
      if(timeDefinition.dayOfWeek == 0) {
         if(next <= localInstant) {
            next = timeDefinition.adjustDayOfMonthForward(chronology.yearsField.add(1, next), chronology);
         }
      } else {
         next = timeDefinition.adjustDayOfWeek(next, chronology);
         if(next <= localInstant) {
            long nextYear = chronology.yearsField.add(1, next);
            // On the following year the month is set again, and both the day-of-month and weekday
            // adjustments are repeated.
            next = timeDefinition.adjustDayOfWeek(timeDefinition.adjustDayOfMonthForward(chronology.monthOfYearField.set(monthOfYear, nextYear), chronology), chronology);
         }
      }

      return next - offsetMillis;
   }

   /**
    * Mirrors nextOccurrence with backward day adjustments: a candidate at or after the local
    * instant moves one year back, so the result is strictly earlier.
    */
   public final long previousOccurrence(int standardOffset, int saveMillis, long instant) {
      TimeDefinition timeDefinition = this.timeDefinition;
      int monthOfYear = timeDefinition.monthOfYear;
      char mode = timeDefinition.mode;
      if(mode == 'w') {
         standardOffset += saveMillis;
      } else if(mode != 's') {
         standardOffset = 0;
      }

      long offsetMillis = standardOffset;
      long localInstant = instant + offsetMillis;
      Chronologies chronology = DefaultChronology.instance;
      long monthSet = chronology.monthOfYearField.set(monthOfYear, localInstant);
      long dayStart = chronology.millisOfDayField.set(0, monthSet);
      long previous = timeDefinition.adjustDayOfMonthBackward(chronology.millisOfDayField.add(timeDefinition.millisOfDay, dayStart), chronology);
      if(timeDefinition.dayOfWeek == 0) {
         if(previous >= localInstant) {
            previous = timeDefinition.adjustDayOfMonthBackward(chronology.yearsField.add(-1, previous), chronology);
         }
      } else {
         previous = timeDefinition.adjustDayOfWeek(previous, chronology);
         if(previous >= localInstant) {
            long previousYear = chronology.yearsField.add(-1, previous);
            previous = timeDefinition.adjustDayOfWeek(timeDefinition.adjustDayOfMonthBackward(chronology.monthOfYearField.set(monthOfYear, previousYear), chronology), chronology);
         }
      }

      return previous - offsetMillis;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ZoneTransitionRule)) {
         return false;
      } else {
         ZoneTransitionRule rule = (ZoneTransitionRule)other;
         // Equality compares the offset first, then the name, then the time definition.
         return this.offset != rule.offset?false:(!this.name.equals(rule.name)?false:this.timeDefinition.equals(rule.timeDefinition));
      }
   }

   @Override
   public final String toString() {
      return this.timeDefinition + " named " + this.name + " at " + this.offset;
   }
}
