/*
 * Converts date and time values to and from JSON objects of named integer fields. The
 * constructor's names set both the JSON field names and their index in a long array, and
 * componentType picks the type: 0 Year, 1 YearMonth, 2 Duration, 3 Instant, 4 LocalDate, 5
 * LocalTime, 6 MonthDay, 7 Period, and any other value a GregorianCalendar. Reading fills the
 * array by field name and then builds the value; writing fills the array from the value and emits
 * each name with the entry at the same index.
 */
package unnamed;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public final class DateTimeTypeAdapter extends kj5 {
    public final byte componentType;
    /**
     * Order matters: for type 4 the names at indexes 0, 1 and 2 are read and written as year,
     * month and day.
     */
    public final List componentNames;

    public DateTimeTypeAdapter(String[] names, byte type) {
        this.componentType = type;
        this.componentNames = Arrays.asList(names);
    }

    @Override
    public final Object b(JsonReader2 reader) {
        Object object;
        // 9 is the null token
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        List names = this.componentNames;
        // Fields absent from the input stay 0, which some types reject; for example LocalDate.of
        // with day 0 throws DateTimeException.
        long[] values = new long[names.size()];
        // 4 is the end-of-object token
        while (reader.peek() != 4) {
            // Names match exactly; an unknown field is skipped, and a repeated one overwrites the
            // earlier value.
            int index = names.indexOf(reader.nextName());
            if (index >= 0) {
                values[index] = reader.nextLong();
                continue;
            }
            reader.skipValue();
        }
        reader.endObject();
        switch (this.componentType) {
            default: {
                // Months follow Calendar's zero-based numbering here, matching what the writer's
                // calendar.get(2) emits, so a round trip keeps the same date.
                object = new GregorianCalendar(Numbers.toInt(values[0]), Numbers.toInt(values[1]), Numbers.toInt(values[2]), Numbers.toInt(values[3]), Numbers.toInt(values[4]), Numbers.toInt(values[5]));
                break;
            }
            case 7: {
                // toIntExact throws ArithmeticException when a component lies outside the int
                // range.
                object = Period.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]));
                break;
            }
            case 6: {
                object = MonthDay.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]));
                break;
            }
            case 5: {
                object = LocalTime.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]), Math.toIntExact(values[3]));
                break;
            }
            case 4: {
                object = LocalDate.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]));
                break;
            }
            case 3: {
                // The second component is a nanosecond adjustment, so seconds 10 and nanos
                // 1500000000 give 11.5 seconds after the epoch.
                object = Instant.ofEpochSecond(values[0], values[1]);
                break;
            }
            case 2: {
                object = Duration.ofSeconds(values[0], values[1]);
                break;
            }
            case 1: {
                object = YearMonth.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]));
                break;
            }
            case 0: {
                object = Year.of(Math.toIntExact(values[0]));
            }
        }
        return object;
    }

    @Override
    public final void c(JsonWriter2 writer, Object object) throws IOException {
        long[] values;
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        switch (this.componentType) {
            default: {
                Calendar calendar = (Calendar) object;
                // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH,
                // HOUR_OF_DAY, MINUTE and SECOND.
                values = new long[]{calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13)};
                break;
            }
            case 7: {
                Period period = (Period) object;
                values = new long[]{period.getYears(), period.getMonths(), period.getDays()};
                break;
            }
            case 6: {
                MonthDay monthDay = (MonthDay) object;
                values = new long[]{monthDay.getMonthValue(), monthDay.getDayOfMonth()};
                break;
            }
            case 5: {
                LocalTime time = (LocalTime) object;
                values = new long[]{time.getHour(), time.getMinute(), time.getSecond(), time.getNano()};
                break;
            }
            case 4: {
                LocalDate date = (LocalDate) object;
                values = new long[]{date.getYear(), date.getMonthValue(), date.getDayOfMonth()};
                break;
            }
            case 3: {
                Instant instant = (Instant) object;
                values = new long[]{instant.getEpochSecond(), instant.getNano()};
                break;
            }
            case 2: {
                Duration duration = (Duration) object;
                values = new long[]{duration.getSeconds(), duration.getNano()};
                break;
            }
            case 1: {
                YearMonth yearMonth = (YearMonth) object;
                values = new long[]{yearMonth.getYear(), yearMonth.getMonthValue()};
                break;
            }
            case 0: {
                values = new long[]{((Year) object).getValue()};
            }
        }
        int n = 0;
        // The loop is driven by the names list, so more names than values throws
        // ArrayIndexOutOfBoundsException, and fewer names drops the trailing values from the
        // output.
        while (n < this.componentNames.size()) {
            writer.name((String) this.componentNames.get(n));
            writer.value(values[n]);
            ++n;
        }
        writer.endObject();
    }
}
