/*
 * Joda-Time field type identified by a byte code from 1 to 23, each code naming one standard field
 * such as era or month-of-year. Deserialization swaps an instance with a known code for the
 * matching shared constant. resolve looks up the corresponding field on a chronology. Equality and
 * hashing rest on the code alone, so two instances with the same code are interchangeable whatever
 * their names.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SerialPrimitive extends DateTimeFieldType {

    private static final long serialVersionUID = -9937958251642L;

    /**
     * Transient, so it is not written out; instances read back with codes 1 to 23 are replaced by
     * constants in any case.
     */
    public final transient DurationFieldType meta;
    /**
     * Drives both switches below; readResolve and resolve must map each code to the same field, or
     * deserialized and live types would disagree.
     */
    public final byte code;

    public SerialPrimitive(String string, byte b, DurationFieldType d) {
        super(string);
        code = b;
        meta = d;
    }

    /**
     * Example: code 6 returns MONTH_OF_YEAR_TYPE, so the stream yields the shared constant. Any
     * other code returns this, keeping the freshly read instance with a null meta.
     */
    private Object readResolve() {
        switch(code) {
            case 1:
                return ERA_TYPE;
            case 2:
                return CENTURY_OF_ERA_TYPE;
            case 3:
                return YEAR_OF_CENTURY_TYPE;
            case 4:
                return YEAR_OF_ERA_TYPE;
            case 5:
                return WEEKYEAR_OF_CENTURY_TYPE;
            case 6:
                return MONTH_OF_YEAR_TYPE;
            case 7:
                return DAY_OF_MONTH_TYPE;
            case 8:
                return DAY_OF_YEAR_TYPE;
            case 9:
                return DAY_OF_WEEK_TYPE;
            case 10:
                return HALFDAY_OF_DAY_TYPE;
            case 11:
                return HOUR_OF_HALFDAY_TYPE;
            case 12:
                return CLOCKHOUR_OF_HALFDAY_TYPE;
            case 13:
                return HOUR_OF_DAY_TYPE;
            case 14:
                return CLOCKHOUR_OF_DAY_TYPE;
            case 15:
                return MINUTE_OF_DAY_TYPE;
            case 16:
                return MINUTE_OF_HOUR_TYPE;
            case 17:
                return SECOND_OF_DAY_TYPE;
            case 18:
                return SECOND_OF_MINUTE_TYPE;
            case 19:
                return MILLIS_OF_DAY_TYPE;
            case 20:
                return MILLIS_OF_SECOND_TYPE;
            case 21:
                return YEAR_TYPE;
            case 22:
                return WEEKYEAR_TYPE;
            case 23:
                return WEEK_OF_WEEKYEAR_TYPE;
            default:
                return this;
        }
    }

    @Override
    public final DateTimeField resolve(Chronology chrono) {
        AtomicReference reference = DateTimeDefaults.reference;
        Chronology chronology = chrono != null ? chrono : Chronologies.getDefault();
        switch(code) {
            case 1:
                return chronology.era();
            case 2:
                return chronology.centuryOfEra();
            case 3:
                return chronology.yearOfCentury();
            case 4:
                return chronology.yearOfEra();
            case 5:
                return chronology.weekyearOfCentury();
            case 6:
                return chronology.monthOfYear();
            case 7:
                return chronology.dayOfMonth();
            case 8:
                return chronology.dayOfYear();
            case 9:
                return chronology.dayOfWeek();
            case 10:
                return chronology.halfdayOfDay();
            case 11:
                return chronology.hourOfHalfday();
            case 12:
                return chronology.clockhourOfHalfday();
            case 13:
                return chronology.hourOfDay();
            case 14:
                return chronology.clockhourOfDay();
            case 15:
                return chronology.minuteOfDay();
            case 16:
                return chronology.minuteOfHour();
            case 17:
                return chronology.secondOfDay();
            case 18:
                return chronology.secondOfMinute();
            case 19:
                return chronology.millisOfDay();
            case 20:
                return chronology.millisOfSecond();
            case 21:
                return chronology.year();
            case 22:
                return chronology.weekyear();
            case 23:
                return chronology.weekOfWeekyear();
            default:
                // Unlike readResolve, an unknown code here fails with InternalError instead of
                // returning a value.
                throw new InternalError();
        }
    }

    @Override
    public final boolean equals(Object x) {
        if (this == x) {
            return true;
        }
        if (x instanceof SerialPrimitive) {
            return code == ((SerialPrimitive) x).code;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // One bit per code: code 6 gives 64 and code 23 gives 8388608, so codes 1 to 23 never
        // collide.
        return 1 << code;
    }
}
