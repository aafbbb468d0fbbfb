/*
 * A final BaseInstant whose constructors pass an instant with a zone or chronology, or a year,
 * month and day with ISOChronology or a given CalendarChronology, straight to BaseInstant.
 */
package unnamed;

public final class MutableDateTime extends BaseInstant {

    private static final long serialVersionUID = -5171125899451703815L;

    public MutableDateTime() {
        super(0);
    }

    public MutableDateTime(int year, int monthOfYear, int dayOfMonth) {
        super(year, monthOfYear, dayOfMonth, ISOChronology.getInstance());
    }

    @Override
    public MutableDateTime copy() {
        return this;
    }

    public MutableDateTime(int ignored) {
    }

    public MutableDateTime(long instant, DateTimeZone zone) {
        super(instant, zone);
    }

    public MutableDateTime(long instant, Chronology chronology) {
        super(instant, chronology);
    }

    public MutableDateTime(int year, int monthOfYear, int dayOfMonth, CalendarChronology chronology) {
        super(year, monthOfYear, dayOfMonth, chronology);
    }
}
