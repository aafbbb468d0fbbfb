package unnamed;

import java.io.Serializable;

/**
 * Base for a datetime held as epoch milliseconds plus a chronology. Both fields are volatile and
 * public, so each read sees the latest write.
 */
public abstract class BaseDateTimeValue extends InstantValue implements Serializable {
    private static final long serialVersionUID = -6728882245981L;

    /** The chronology to use. */
    public volatile Chronology chronology;

    /** The milliseconds from the epoch. */
    public volatile long millis;

    public BaseDateTimeValue() {
        this(System.currentTimeMillis(), Chronologies.getDefaultInstance());
    }

    /**
     * A null chronology is replaced by the default. An instant of exactly Long.MIN_VALUE or
     * Long.MAX_VALUE switches the chronology to its UTC form.
     */
    public BaseDateTimeValue(long instant, Chronology chronology) {
        super(0);

        this.chronology = DateTimeUtils.checkChronology(chronology);

        this.millis = instant;

        // Must run after millis is assigned, because it reads millis.
        fixChronology();
    }

    public BaseDateTimeValue(long instant, DateTimeZone zone) {
        this(instant, Chronologies.forZone(zone));
    }

    //-----------------------------------------------------------------------
    /**
     * Constructs an instance on a date, using the specified chronology.
     *
     * @param year  the year
     * @param monthOfYear  the month
     * @param dayOfMonth  the day of month
     * @param chronology the chronology
     */
    public BaseDateTimeValue(int year, int monthOfYear, int dayOfMonth, BaseChronology chronology) {
        super(0);
        // Unlike the instant constructor, no null check is made, so the chronology must not be
        // null.
        this.chronology = chronology;
        millis = this.chronology.getDateMillis(year, monthOfYear, dayOfMonth);
        fixChronology();
    }

    /**
     * Leaves chronology null and millis zero. The caller must set both before use.
     */
    public BaseDateTimeValue(int unused) {
        super(0);
    }

    //-----------------------------------------------------------------------
    /**
     * Gets the chronology of this datetime.
     *
     * @return the Chronology that the datetime is using
     */
    @Override
    public final Chronology getChronology() {
        return chronology;
    }

    //-----------------------------------------------------------------------
    /**
     * Gets the milliseconds of the datetime instant.
     *
     * @return the number of milliseconds since the epoch
     */
    @Override
    public final long getMillis() {
        return millis;
    }

    //-----------------------------------------------------------------------
    /**
     * Replaces the chronology when the millis are at the minimum or maximum long value.
     */
    public final void fixChronology() {
        if (millis == Long.MIN_VALUE || millis == Long.MAX_VALUE) {
            chronology = chronology.withUTC();
        }
    }

}
