/*
 * Builds and caches a family of date and time formatters and parsers by composing small builder
 * pieces: single fields with their separators first, then time blocks, then full date-time and
 * compact (basic) variants, and finally lenient parsers that accept several input shapes. Each
 * public static final field holds one composed holder, and each factory method returns its
 * matching field once it is set or otherwise builds an equivalent holder. The JVM runs the field
 * initializers and the static block in text order. During class initialization, a factory called
 * before its field is assigned therefore builds a fresh instance, while one called afterwards
 * returns the cached one. Reordering the assignments changes which composites reuse shared parts.
 */
package unnamed;

/**
 * Abstract and made only of static members, so it is used through its fields and factory methods
 * and is never instantiated.
 */
public abstract class IsoDateTimeFormats {
    /**
     * These ten initializers run in text order before the static block, so each factory here sees
     * its own field still null and builds the element; the static block then gets these cached
     * single-field elements whenever it calls the same factories.
     */
    public static final DateTimeFormatterHolder YEAR_ELEMENT = yearElement();
    public static final DateTimeFormatterHolder MONTH_ELEMENT = monthElement();
    public static final DateTimeFormatterHolder DAY_OF_MONTH_ELEMENT = dayOfMonthElement();
    public static final DateTimeFormatterHolder WEEKYEAR_ELEMENT = weekyearElement();
    public static final DateTimeFormatterHolder WEEK_ELEMENT = weekElement();
    public static final DateTimeFormatterHolder DAY_OF_WEEK_ELEMENT = dayOfWeekElement();
    public static final DateTimeFormatterHolder DAY_OF_YEAR_ELEMENT = dayOfYearElement();
    public static final DateTimeFormatterHolder HOUR_ELEMENT = hourElement();
    public static final DateTimeFormatterHolder MINUTE_ELEMENT = minuteElement();
    public static final DateTimeFormatterHolder SECOND_ELEMENT = secondElement();
    /**
     * Fields from here on have no initializer and are each assigned exactly once in the static
     * block, in the same order as they are declared.
     */
    public static final DateTimeFormatterHolder FRACTION_ELEMENT;
    public static final DateTimeFormatterHolder OFFSET_ELEMENT;
    public static final DateTimeFormatterHolder LITERAL_T_ELEMENT;
    public static final DateTimeFormatterHolder YEAR_MONTH;
    public static final DateTimeFormatterHolder DATE;
    public static final DateTimeFormatterHolder WEEKYEAR_WEEK;
    public static final DateTimeFormatterHolder WEEK_DATE;
    public static final DateTimeFormatterHolder HOUR_MINUTE;
    public static final DateTimeFormatterHolder HOUR_MINUTE_SECOND;
    public static final DateTimeFormatterHolder HOUR_MINUTE_SECOND_MILLIS;
    public static final DateTimeFormatterHolder HOUR_MINUTE_SECOND_FRACTION;
    public static final DateTimeFormatterHolder DATE_HOUR;
    public static final DateTimeFormatterHolder DATE_HOUR_MINUTE;
    public static final DateTimeFormatterHolder DATE_HOUR_MINUTE_SECOND;
    public static final DateTimeFormatterHolder DATE_HOUR_MINUTE_SECOND_MILLIS;
    public static final DateTimeFormatterHolder DATE_HOUR_MINUTE_SECOND_FRACTION;
    public static final DateTimeFormatterHolder TIME;
    public static final DateTimeFormatterHolder TIME_NO_MILLIS;
    public static final DateTimeFormatterHolder T_TIME;
    public static final DateTimeFormatterHolder T_TIME_NO_MILLIS;
    public static final DateTimeFormatterHolder DATE_TIME;
    public static final DateTimeFormatterHolder DATE_TIME_NO_MILLIS;
    public static final DateTimeFormatterHolder WEEK_DATE_TIME;
    public static final DateTimeFormatterHolder WEEK_DATE_TIME_NO_MILLIS;
    public static final DateTimeFormatterHolder ORDINAL_DATE;
    public static final DateTimeFormatterHolder ORDINAL_DATE_TIME;
    public static final DateTimeFormatterHolder ORDINAL_DATE_TIME_NO_MILLIS;
    public static final DateTimeFormatterHolder BASIC_DATE;
    public static final DateTimeFormatterHolder BASIC_TIME;
    public static final DateTimeFormatterHolder BASIC_TIME_NO_MILLIS;
    public static final DateTimeFormatterHolder BASIC_T_TIME;
    public static final DateTimeFormatterHolder BASIC_T_TIME_NO_MILLIS;
    public static final DateTimeFormatterHolder BASIC_DATE_TIME;
    public static final DateTimeFormatterHolder BASIC_DATE_TIME_NO_MILLIS;
    public static final DateTimeFormatterHolder BASIC_ORDINAL_DATE;
    public static final DateTimeFormatterHolder BASIC_ORDINAL_DATE_TIME;
    public static final DateTimeFormatterHolder BASIC_ORDINAL_DATE_TIME_NO_MILLIS;
    public static final DateTimeFormatterHolder BASIC_WEEK_DATE;
    public static final DateTimeFormatterHolder BASIC_WEEK_DATE_TIME;
    public static final DateTimeFormatterHolder BASIC_WEEK_DATE_TIME_NO_MILLIS;
    public static final DateTimeFormatterHolder DATE_ELEMENT_PARSER;
    public static final DateTimeFormatterHolder TIME_ELEMENT_PARSER;
    public static final DateTimeFormatterHolder DATE_PARSER;
    public static final DateTimeFormatterHolder LOCAL_DATE_PARSER;
    public static final DateTimeFormatterHolder TIME_PARSER;
    public static final DateTimeFormatterHolder LOCAL_TIME_PARSER;
    public static final DateTimeFormatterHolder DATE_TIME_PARSER;
    public static final DateTimeFormatterHolder DATE_OPTIONAL_TIME_PARSER;
    public static final DateTimeFormatterHolder LOCAL_DATE_OPTIONAL_TIME_PARSER;

    static {
        DateTimeFormatterHolder fraction;
        // A blank static final field read through its class name before assignment yields null, so
        // this check and every similar check in this block always passes and a new holder is
        // built; the pattern only pays off inside the factory methods after initialization.
        if ((fraction = IsoDateTimeFormats.FRACTION_ELEMENT) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendLiteral('.');
            // A '.' literal followed by a SECOND_OF_DAY fraction with bounds 3 and 9;
            // hourMinuteSecondFraction builds the same shape inline when this field is not yet
            // set.
            x.appendFraction(DateTimeFieldType.SECOND_OF_DAY, 3, 9);
            fraction = x.toFormatter();
        }
        FRACTION_ELEMENT = fraction;
        // OFFSET_ELEMENT and LITERAL_T_ELEMENT are assigned this early because many later
        // composites call offsetElement and literalTElement, which then return these cached
        // instances instead of building copies.
        OFFSET_ELEMENT = offsetElement();
        LITERAL_T_ELEMENT = literalTElement();
        DateTimeFormatterHolder yearMonth;
        if ((yearMonth = IsoDateTimeFormats.YEAR_MONTH) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            // yearElement and monthElement return the fields already set by the initializers,
            // giving the shape YYYY-MM, since the month element carries its own leading '-'.
            x.append(yearElement());
            x.append(monthElement());
            yearMonth = x.toFormatter();
        }
        YEAR_MONTH = yearMonth;
        DateTimeFormatterHolder date;
        if ((date = IsoDateTimeFormats.DATE) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(yearElement());
            x.append(monthElement());
            // Year, '-' month, '-' day, giving the shape YYYY-MM-DD; the date-time composites
            // below append to this DATE holder directly.
            x.append(dayOfMonthElement());
            date = x.toFormatter();
        }
        DATE = date;
        DateTimeFormatterHolder weekyearWeek;
        if ((weekyearWeek = IsoDateTimeFormats.WEEKYEAR_WEEK) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(weekyearElement());
            // The week element starts with the two-character literal "-W", so this gives YYYY-Www;
            // adding the day-of-week element below gives YYYY-Www-D.
            x.append(weekElement());
            weekyearWeek = x.toFormatter();
        }
        WEEKYEAR_WEEK = weekyearWeek;
        DateTimeFormatterHolder weekDate;
        if ((weekDate = IsoDateTimeFormats.WEEK_DATE) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(weekyearElement());
            x.append(weekElement());
            x.append(dayOfWeekElement());
            weekDate = x.toFormatter();
        }
        WEEK_DATE = weekDate;
        DateTimeFormatterHolder hourMinute;
        if ((hourMinute = IsoDateTimeFormats.HOUR_MINUTE) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            // Minute carries its leading ':', so the result is HH:mm with no separator before the
            // hour.
            x.append(hourElement());
            x.append(minuteElement());
            hourMinute = x.toFormatter();
        }
        HOUR_MINUTE = hourMinute;
        // HOUR_MINUTE_SECOND and the two fields after it are still null here, so these three calls
        // each build a new holder; once assigned, later composites such as DATE_HOUR_MINUTE_SECOND
        // receive the cached ones.
        HOUR_MINUTE_SECOND = hourMinuteSecond();
        // The millis variant passes bounds 3 and 3 to its SECOND_OF_DAY fraction, so it differs
        // from the fraction variant, which appends FRACTION_ELEMENT with bounds 3 and 9; for
        // example 12:30:45.123 fits both shapes.
        HOUR_MINUTE_SECOND_MILLIS = hourMinuteSecondMillis();
        HOUR_MINUTE_SECOND_FRACTION = hourMinuteSecondFraction();
        DateTimeFormatterHolder dateHour;
        if ((dateHour = IsoDateTimeFormats.DATE_HOUR) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            // DATE and HOUR_ELEMENT are read directly because both are already assigned, joined by
            // the 'T' literal into date 'T' HH.
            x.append(DATE);
            x.append(literalTElement());
            x.append(HOUR_ELEMENT);
            dateHour = x.toFormatter();
        }
        DATE_HOUR = dateHour;
        DateTimeFormatterHolder dateHourMinute;
        if ((dateHourMinute = IsoDateTimeFormats.DATE_HOUR_MINUTE) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(DATE);
            x.append(literalTElement());
            // Each date-hour composite repeats the same DATE plus 'T' prefix and varies only the
            // time part appended after it.
            x.append(HOUR_MINUTE);
            dateHourMinute = x.toFormatter();
        }
        DATE_HOUR_MINUTE = dateHourMinute;
        DateTimeFormatterHolder dateHourMinuteSecond;
        if ((dateHourMinuteSecond = IsoDateTimeFormats.DATE_HOUR_MINUTE_SECOND) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(DATE);
            x.append(literalTElement());
            // hourMinuteSecond returns HOUR_MINUTE_SECOND, assigned a few steps earlier, so this
            // composite shares that holder.
            x.append(hourMinuteSecond());
            dateHourMinuteSecond = x.toFormatter();
        }
        DATE_HOUR_MINUTE_SECOND = dateHourMinuteSecond;
        DateTimeFormatterHolder dateHourMinuteSecondMillis;
        if ((dateHourMinuteSecondMillis = IsoDateTimeFormats.DATE_HOUR_MINUTE_SECOND_MILLIS) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(DATE);
            x.append(literalTElement());
            x.append(hourMinuteSecondMillis());
            dateHourMinuteSecondMillis = x.toFormatter();
        }
        DATE_HOUR_MINUTE_SECOND_MILLIS = dateHourMinuteSecondMillis;
        DateTimeFormatterHolder dateHourMinuteSecondFraction;
        if ((dateHourMinuteSecondFraction = IsoDateTimeFormats.DATE_HOUR_MINUTE_SECOND_FRACTION) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(DATE);
            x.append(literalTElement());
            x.append(hourMinuteSecondFraction());
            dateHourMinuteSecondFraction = x.toFormatter();
        }
        DATE_HOUR_MINUTE_SECOND_FRACTION = dateHourMinuteSecondFraction;
        DateTimeFormatterHolder time;
        if ((time = IsoDateTimeFormats.TIME) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            // Both calls return cached holders here, so TIME is the fraction time HH:mm:ss with
            // its fraction, followed by the offset element.
            x.append(hourMinuteSecondFraction());
            x.append(offsetElement());
            time = x.toFormatter();
        }
        TIME = time;
        DateTimeFormatterHolder timeNoMillis;
        if ((timeNoMillis = IsoDateTimeFormats.TIME_NO_MILLIS) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            // Same as TIME but built on the seconds-only block, so it has no '.' and fraction
            // part.
            x.append(hourMinuteSecond());
            x.append(offsetElement());
            timeNoMillis = x.toFormatter();
        }
        TIME_NO_MILLIS = timeNoMillis;
        // T_TIME must be assigned after TIME: tTime reads TIME and, if that were still null, would
        // rebuild the same fraction time plus offset inline.
        T_TIME = tTime();
        T_TIME_NO_MILLIS = tTimeNoMillis();
        DateTimeFormatterHolder dateTime;
        if ((dateTime = IsoDateTimeFormats.DATE_TIME) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(DATE);
            // tTime returns the cached T_TIME here, so DATE_TIME is DATE followed by 'T', the
            // fraction time and the offset.
            x.append(tTime());
            dateTime = x.toFormatter();
        }
        DATE_TIME = dateTime;
        DateTimeFormatterHolder dateTimeNoMillis;
        if ((dateTimeNoMillis = IsoDateTimeFormats.DATE_TIME_NO_MILLIS) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(DATE);
            x.append(tTimeNoMillis());
            dateTimeNoMillis = x.toFormatter();
        }
        DATE_TIME_NO_MILLIS = dateTimeNoMillis;
        DateTimeFormatterHolder weekDateTime;
        if ((weekDateTime = IsoDateTimeFormats.WEEK_DATE_TIME) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(WEEK_DATE);
            // The week-date composites reuse the already assigned WEEK_DATE and differ only in
            // which T-time block follows.
            x.append(tTime());
            weekDateTime = x.toFormatter();
        }
        WEEK_DATE_TIME = weekDateTime;
        DateTimeFormatterHolder weekDateTimeNoMillis;
        if ((weekDateTimeNoMillis = IsoDateTimeFormats.WEEK_DATE_TIME_NO_MILLIS) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(WEEK_DATE);
            x.append(tTimeNoMillis());
            weekDateTimeNoMillis = x.toFormatter();
        }
        WEEK_DATE_TIME_NO_MILLIS = weekDateTimeNoMillis;
        // ORDINAL_DATE is assigned before the two ordinal date-time composites, so their
        // ordinalDate calls return this cached year plus '-' and three-digit day of year.
        ORDINAL_DATE = ordinalDate();
        DateTimeFormatterHolder ordinalDateTime;
        if ((ordinalDateTime = IsoDateTimeFormats.ORDINAL_DATE_TIME) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(ordinalDate());
            x.append(tTime());
            ordinalDateTime = x.toFormatter();
        }
        ORDINAL_DATE_TIME = ordinalDateTime;
        DateTimeFormatterHolder ordinalDateTimeNoMillis;
        if ((ordinalDateTimeNoMillis = IsoDateTimeFormats.ORDINAL_DATE_TIME_NO_MILLIS) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(ordinalDate());
            x.append(tTimeNoMillis());
            ordinalDateTimeNoMillis = x.toFormatter();
        }
        ORDINAL_DATE_TIME_NO_MILLIS = ordinalDateTimeNoMillis;
        // The basic group writes fixed-width fields back to back without '-' or ':' separators;
        // each basic field is assigned before the composite that calls its factory.
        BASIC_DATE = basicDate();
        BASIC_TIME = basicTime();
        BASIC_TIME_NO_MILLIS = basicTimeNoMillis();
        // BASIC_T_TIME comes after BASIC_TIME so that basicTTime reuses the cached basic time
        // rather than building another one.
        BASIC_T_TIME = basicTTime();
        BASIC_T_TIME_NO_MILLIS = basicTTimeNoMillis();
        DateTimeFormatterHolder basicDateTime;
        if ((basicDateTime = IsoDateTimeFormats.BASIC_DATE_TIME) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            // basicDate and basicTTime both return cached holders here, so the basic date-time is
            // the compact date, 'T', then the compact time with its fraction.
            x.append(basicDate());
            x.append(basicTTime());
            basicDateTime = x.toFormatter();
        }
        BASIC_DATE_TIME = basicDateTime;
        DateTimeFormatterHolder basicDateTimeNoMillis;
        if ((basicDateTimeNoMillis = IsoDateTimeFormats.BASIC_DATE_TIME_NO_MILLIS) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(basicDate());
            x.append(basicTTimeNoMillis());
            basicDateTimeNoMillis = x.toFormatter();
        }
        BASIC_DATE_TIME_NO_MILLIS = basicDateTimeNoMillis;
        BASIC_ORDINAL_DATE = basicOrdinalDate();
        DateTimeFormatterHolder basicOrdinalDateTime;
        if ((basicOrdinalDateTime = IsoDateTimeFormats.BASIC_ORDINAL_DATE_TIME) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            // The ordinal and week basic composites mirror the calendar ones: compact date part
            // first, then 'T' and the compact time with or without the fraction.
            x.append(basicOrdinalDate());
            x.append(basicTTime());
            basicOrdinalDateTime = x.toFormatter();
        }
        BASIC_ORDINAL_DATE_TIME = basicOrdinalDateTime;
        DateTimeFormatterHolder basicOrdinalDateTimeNoMillis;
        if ((basicOrdinalDateTimeNoMillis = IsoDateTimeFormats.BASIC_ORDINAL_DATE_TIME_NO_MILLIS) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(basicOrdinalDate());
            x.append(basicTTimeNoMillis());
            basicOrdinalDateTimeNoMillis = x.toFormatter();
        }
        BASIC_ORDINAL_DATE_TIME_NO_MILLIS = basicOrdinalDateTimeNoMillis;
        BASIC_WEEK_DATE = basicWeekDate();
        DateTimeFormatterHolder basicWeekDateTime;
        if ((basicWeekDateTime = IsoDateTimeFormats.BASIC_WEEK_DATE_TIME) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(basicWeekDate());
            x.append(basicTTime());
            basicWeekDateTime = x.toFormatter();
        }
        BASIC_WEEK_DATE_TIME = basicWeekDateTime;
        DateTimeFormatterHolder basicWeekDateTimeNoMillis;
        if ((basicWeekDateTimeNoMillis = IsoDateTimeFormats.BASIC_WEEK_DATE_TIME_NO_MILLIS) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(basicWeekDate());
            x.append(basicTTimeNoMillis());
            basicWeekDateTimeNoMillis = x.toFormatter();
        }
        BASIC_WEEK_DATE_TIME_NO_MILLIS = basicWeekDateTimeNoMillis;
        // The element parsers are assigned before the composite parsers below, which call
        // dateElementParser and timeElementParser and so reuse these two instances.
        DATE_ELEMENT_PARSER = dateElementParser();
        TIME_ELEMENT_PARSER = timeElementParser();
        DateTimeFormatterHolder dateParser;
        if ((dateParser = IsoDateTimeFormats.DATE_PARSER) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendLiteral('T');
            x.append(offsetElement());
            // The 'T' literal and the offset are built into one parser and appended through
            // appendOptional after the date element, so the offset is only reached through a
            // preceding 'T'.
            final DelegatingWrapper2 offset = x.toParser();
            final DateTimeFormatterBuilder x2 = new DateTimeFormatterBuilder();
            x2.append(dateElementParser());
            x2.appendOptional(offset);
            dateParser = x2.toFormatter();
        }
        DATE_PARSER = dateParser;
        final DateTimeFormatterHolder localDateParser = IsoDateTimeFormats.LOCAL_DATE_PARSER;
        // Built from the date element parser, not from DATE_PARSER, so it has no 'T' or offset
        // part; withZoneUTC is applied to the result.
        LOCAL_DATE_PARSER = localDateParser == null ? dateElementParser().withZoneUTC() : localDateParser;
        DateTimeFormatterHolder timeParser;
        if ((timeParser = IsoDateTimeFormats.TIME_PARSER) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            // The leading 'T' and trailing offset each wrap their element's parser with
            // DelegatingWrapper2.of and are appended through appendOptional around the time
            // element parser.
            x.appendOptional(DelegatingWrapper2.of(literalTElement().parser));
            x.append(timeElementParser());
            x.appendOptional(DelegatingWrapper2.of(offsetElement().parser));
            timeParser = x.toFormatter();
        }
        TIME_PARSER = timeParser;
        DateTimeFormatterHolder localTimeParser;
        if ((localTimeParser = IsoDateTimeFormats.LOCAL_TIME_PARSER) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendOptional(DelegatingWrapper2.of(literalTElement().parser));
            x.append(timeElementParser());
            // Same structure as TIME_PARSER without the trailing offset part, with withZoneUTC
            // applied to the built formatter.
            localTimeParser = x.toFormatter().withZoneUTC();
        }
        LOCAL_TIME_PARSER = localTimeParser;
        DateTimeFormatterHolder dateTimeParser;
        if ((dateTimeParser = IsoDateTimeFormats.DATE_TIME_PARSER) == null) {
            final DelegatingWrapper2[] parsers = new DelegatingWrapper2[2];
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            // The first alternative is a 'T'-led time with an optional offset; the second is the
            // date-optional-time parser, and both are passed to appendAlternatives in that array
            // order.
            x.appendLiteral('T');
            x.append(timeElementParser());
            x.appendOptional(DelegatingWrapper2.of(offsetElement().parser));
            parsers[0] = x.toParser();
            final DateTimeFormatterBuilder x2 = new DateTimeFormatterBuilder();
            // DATE_OPTIONAL_TIME_PARSER is still null at this point, so dateOptionalTimeParser
            // builds its own instance here and the next assignment builds another, equivalent one
            // for the field.
            parsers[1] = DelegatingWrapper2.of(dateOptionalTimeParser().parser);
            x2.appendAlternatives(parsers);
            dateTimeParser = x2.toFormatter();
        }
        DATE_TIME_PARSER = dateTimeParser;
        DATE_OPTIONAL_TIME_PARSER = dateOptionalTimeParser();
        DateTimeFormatterHolder localDateOptionalTimeParser;
        if ((localDateOptionalTimeParser = IsoDateTimeFormats.LOCAL_DATE_OPTIONAL_TIME_PARSER) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            // Unlike DATE_OPTIONAL_TIME_PARSER, the optional part here is 'T' plus the time
            // element only, with no offset, and the final formatter gets withZoneUTC.
            x.appendLiteral('T');
            x.append(timeElementParser());
            final DelegatingWrapper2 timePart = x.toParser();
            final DateTimeFormatterBuilder x2 = new DateTimeFormatterBuilder();
            x2.append(dateElementParser());
            x2.appendOptional(timePart);
            localDateOptionalTimeParser = x2.toFormatter().withZoneUTC();
        }
        LOCAL_DATE_OPTIONAL_TIME_PARSER = localDateOptionalTimeParser;
    }

    /**
     * Returns WEEKYEAR_ELEMENT once set; otherwise builds a signed WEEKYEAR decimal with bounds 4
     * and 9, where the basic week date uses bounds 4 and 4.
     */
    public static DateTimeFormatterHolder weekyearElement() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.WEEKYEAR_ELEMENT) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendSignedDecimal(DateTimeFieldType.WEEKYEAR, 4, 9);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * Returns YEAR_ELEMENT once set; otherwise builds a signed YEAR decimal with bounds 4 and 9.
     * Every extended date shape in this class starts with it.
     */
    public static DateTimeFormatterHolder yearElement() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.YEAR_ELEMENT) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendSignedDecimal(DateTimeFieldType.YEAR, 4, 9);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * Year with bounds 4 and 4, then two fixed month digits and two fixed day digits with no
     * separators, so a four-digit year gives eight digits in all, as in YYYYMMDD.
     */
    public static DateTimeFormatterHolder basicDate() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.BASIC_DATE) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendSignedDecimal(DateTimeFieldType.YEAR, 4, 4);
            x.appendFixedDecimal(DateTimeFieldType.MONTH_OF_YEAR, 2);
            x.appendFixedDecimal(DateTimeFieldType.DAY_OF_MONTH, 2);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * Year with bounds 4 and 4 followed by a fixed three-digit day of year, so a four-digit year
     * gives seven digits, as in YYYYDDD.
     */
    public static DateTimeFormatterHolder basicOrdinalDate() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.BASIC_ORDINAL_DATE) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendSignedDecimal(DateTimeFieldType.YEAR, 4, 4);
            x.appendFixedDecimal(DateTimeFieldType.DAY_OF_YEAR, 3);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * 'T' followed by basicTime; both factories return their cached fields when called after the
     * matching assignments in the static block.
     */
    public static DateTimeFormatterHolder basicTTime() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.BASIC_T_TIME) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(literalTElement());
            x.append(basicTime());
            formatter = x.toFormatter();
        }
        return formatter;
    }

    public static DateTimeFormatterHolder basicTTimeNoMillis() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.BASIC_T_TIME_NO_MILLIS) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(literalTElement());
            x.append(basicTimeNoMillis());
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * Two fixed digits each for hour, minute and second, a '.', a SECOND_OF_DAY fraction with
     * bounds 3 and 9, then the element built from CharacterLiteralPrinter with arguments 2, "Z",
     * "Z" and false; offsetElement uses 4 and true instead.
     */
    public static DateTimeFormatterHolder basicTime() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.BASIC_TIME) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendFixedDecimal(DateTimeFieldType.HOUR_OF_DAY, 2);
            x.appendFixedDecimal(DateTimeFieldType.MINUTE_OF_HOUR, 2);
            x.appendFixedDecimal(DateTimeFieldType.SECOND_OF_MINUTE, 2);
            x.appendLiteral('.');
            x.appendFraction(DateTimeFieldType.SECOND_OF_DAY, 3, 9);
            x.appendElement(new CharacterLiteralPrinter(2, "Z", "Z", false));
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * Same as basicTime with the '.' and fraction removed, so the shape is HHmmss followed by the
     * same CharacterLiteralPrinter element.
     */
    public static DateTimeFormatterHolder basicTimeNoMillis() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.BASIC_TIME_NO_MILLIS) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendFixedDecimal(DateTimeFieldType.HOUR_OF_DAY, 2);
            x.appendFixedDecimal(DateTimeFieldType.MINUTE_OF_HOUR, 2);
            x.appendFixedDecimal(DateTimeFieldType.SECOND_OF_MINUTE, 2);
            x.appendElement(new CharacterLiteralPrinter(2, "Z", "Z", false));
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * Weekyear with bounds 4 and 4, a 'W' literal, two fixed week digits and one fixed day-of-week
     * digit, as in YYYYWwwD.
     */
    public static DateTimeFormatterHolder basicWeekDate() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.BASIC_WEEK_DATE) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendSignedDecimal(DateTimeFieldType.WEEKYEAR, 4, 4);
            x.appendLiteral('W');
            x.appendFixedDecimal(DateTimeFieldType.WEEK_OF_WEEKYEAR, 2);
            x.appendFixedDecimal(DateTimeFieldType.DAY_OF_WEEK, 1);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * Three alternatives, passed in this array order: the calendar date, the week date with an
     * optional day of week, and the ordinal date of year plus day of year.
     */
    public static DateTimeFormatterHolder dateElementParser() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.DATE_ELEMENT_PARSER) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            final DelegatingWrapper2[] parsers = new DelegatingWrapper2[3];
            final DateTimeFormatterBuilder x1 = new DateTimeFormatterBuilder();
            x1.append(yearElement());
            final DateTimeFormatterBuilder x2 = new DateTimeFormatterBuilder();
            x2.append(monthElement());
            // The day is optional inside the month group, which is itself optional after the year,
            // so the nesting admits YYYY, YYYY-MM and YYYY-MM-DD, and a day can only follow a
            // month.
            x2.appendOptional(DelegatingWrapper2.of(dayOfMonthElement().parser));
            x1.appendOptional(x2.toParser());
            parsers[0] = x1.toParser();
            final DateTimeFormatterBuilder x3 = new DateTimeFormatterBuilder();
            x3.append(weekyearElement());
            x3.append(weekElement());
            x3.appendOptional(DelegatingWrapper2.of(dayOfWeekElement().parser));
            parsers[1] = x3.toParser();
            final DateTimeFormatterBuilder x4 = new DateTimeFormatterBuilder();
            x4.append(yearElement());
            x4.append(dayOfYearElement());
            parsers[2] = x4.toParser();
            x.appendAlternatives(parsers);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * The time part is 'T' followed by an optional time element and an optional offset, and the
     * whole part is optional after the date element, so the nesting also admits a 'T' with neither
     * time nor offset after it.
     */
    public static DateTimeFormatterHolder dateOptionalTimeParser() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.DATE_OPTIONAL_TIME_PARSER) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendLiteral('T');
            x.appendOptional(DelegatingWrapper2.of(timeElementParser().parser));
            x.appendOptional(DelegatingWrapper2.of(offsetElement().parser));
            final DelegatingWrapper2 timePart = x.toParser();
            final DateTimeFormatterBuilder x2 = new DateTimeFormatterBuilder();
            x2.append(dateElementParser());
            x2.appendOptional(timePart);
            formatter = x2.toFormatter();
        }
        return formatter;
    }

    /**
     * A '-' literal and DAY_OF_MONTH with bounds 2 and 2; it is used as the optional day inside
     * the calendar date parser.
     */
    public static DateTimeFormatterHolder dayOfMonthElement() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.DAY_OF_MONTH_ELEMENT) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendLiteral('-');
            x.appendDecimal(DateTimeFieldType.DAY_OF_MONTH, 2, 2);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * A '-' literal and DAY_OF_WEEK with bounds 1 and 1, giving the single trailing digit of the
     * week date.
     */
    public static DateTimeFormatterHolder dayOfWeekElement() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.DAY_OF_WEEK_ELEMENT) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendLiteral('-');
            x.appendDecimal(DateTimeFieldType.DAY_OF_WEEK, 1, 1);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * A '-' literal and DAY_OF_YEAR with bounds 3 and 3, used by ordinalDate and by the third date
     * parser alternative.
     */
    public static DateTimeFormatterHolder dayOfYearElement() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.DAY_OF_YEAR_ELEMENT) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendLiteral('-');
            x.appendDecimal(DateTimeFieldType.DAY_OF_YEAR, 3, 3);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * Hour has no leading separator because every time shape puts it first, right after 'T' or at
     * the start.
     */
    public static DateTimeFormatterHolder hourElement() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.HOUR_ELEMENT) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendDecimal(DateTimeFieldType.HOUR_OF_DAY, 2, 2);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * Minute and second elements each start with ':', so appending the three elements gives
     * HH:mm:ss.
     */
    public static DateTimeFormatterHolder hourMinuteSecond() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.HOUR_MINUTE_SECOND) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(hourElement());
            x.append(minuteElement());
            x.append(secondElement());
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * When FRACTION_ELEMENT is not yet set, the same '.' plus SECOND_OF_DAY fraction with bounds 3
     * and 9 is built inline; at its use in the static block that field is already set, so the
     * cached element is appended.
     */
    public static DateTimeFormatterHolder hourMinuteSecondFraction() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.HOUR_MINUTE_SECOND_FRACTION) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(hourElement());
            x.append(minuteElement());
            x.append(secondElement());
            DateTimeFormatterHolder fraction;
            if ((fraction = IsoDateTimeFormats.FRACTION_ELEMENT) == null) {
                final DateTimeFormatterBuilder x2 = new DateTimeFormatterBuilder();
                x2.appendLiteral('.');
                x2.appendFraction(DateTimeFieldType.SECOND_OF_DAY, 3, 9);
                fraction = x2.toFormatter();
            }
            x.append(fraction);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * Unlike hourMinuteSecondFraction, the '.' and the fraction are appended here directly with
     * bounds 3 and 3 instead of through FRACTION_ELEMENT.
     */
    public static DateTimeFormatterHolder hourMinuteSecondMillis() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.HOUR_MINUTE_SECOND_MILLIS) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(hourElement());
            x.append(minuteElement());
            x.append(secondElement());
            x.appendLiteral('.');
            x.appendFraction(DateTimeFieldType.SECOND_OF_DAY, 3, 3);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * The single 'T' separator shared by all the extended and basic date-time composites.
     */
    public static DateTimeFormatterHolder literalTElement() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.LITERAL_T_ELEMENT) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendLiteral('T');
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * A ':' literal then MINUTE_OF_HOUR with bounds 2 and 2, so it always follows the hour
     * element.
     */
    public static DateTimeFormatterHolder minuteElement() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.MINUTE_ELEMENT) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendLiteral(':');
            x.appendDecimal(DateTimeFieldType.MINUTE_OF_HOUR, 2, 2);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * A '-' literal then MONTH_OF_YEAR with bounds 2 and 2, following the year.
     */
    public static DateTimeFormatterHolder monthElement() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.MONTH_ELEMENT) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendLiteral('-');
            x.appendDecimal(DateTimeFieldType.MONTH_OF_YEAR, 2, 2);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * One element built from CharacterLiteralPrinter with arguments 4, "Z", "Z" and true; the
     * basic time shapes use 2 and false instead.
     */
    public static DateTimeFormatterHolder offsetElement() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.OFFSET_ELEMENT) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendElement(new CharacterLiteralPrinter(4, "Z", "Z", true));
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * Year then '-' and the three-digit day of year, as in YYYY-DDD.
     */
    public static DateTimeFormatterHolder ordinalDate() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.ORDINAL_DATE) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(yearElement());
            x.append(dayOfYearElement());
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * A ':' literal then SECOND_OF_MINUTE with bounds 2 and 2.
     */
    public static DateTimeFormatterHolder secondElement() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.SECOND_ELEMENT) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.appendLiteral(':');
            x.appendDecimal(DateTimeFieldType.SECOND_OF_MINUTE, 2, 2);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * Falls back to building TIME inline (fraction time plus offset) when TIME is not yet set; in
     * the static block TIME is assigned first, so the cached holder is used.
     */
    public static DateTimeFormatterHolder tTime() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.T_TIME) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(literalTElement());
            DateTimeFormatterHolder time;
            if ((time = IsoDateTimeFormats.TIME) == null) {
                final DateTimeFormatterBuilder x2 = new DateTimeFormatterBuilder();
                x2.append(hourMinuteSecondFraction());
                x2.append(offsetElement());
                time = x2.toFormatter();
            }
            x.append(time);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    /**
     * Same pattern as tTime but built on TIME_NO_MILLIS, whose inline fallback uses the
     * seconds-only block plus the offset.
     */
    public static DateTimeFormatterHolder tTimeNoMillis() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.T_TIME_NO_MILLIS) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            x.append(literalTElement());
            DateTimeFormatterHolder timeNoMillis;
            if ((timeNoMillis = IsoDateTimeFormats.TIME_NO_MILLIS) == null) {
                final DateTimeFormatterBuilder x2 = new DateTimeFormatterBuilder();
                x2.append(hourMinuteSecond());
                x2.append(offsetElement());
                timeNoMillis = x2.toFormatter();
            }
            x.append(timeNoMillis);
            formatter = x.toFormatter();
        }
        return formatter;
    }

    public static DateTimeFormatterHolder timeElementParser() {
        // The field is read once into a local; unlike the other factories, the built holder is
        // returned straight from inside the branch.
        final DateTimeFormatterHolder formatter = IsoDateTimeFormats.TIME_ELEMENT_PARSER;
        if (formatter == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            final DelegatingWrapper2[] separators = new DelegatingWrapper2[2];
            final DateTimeFormatterBuilder x1 = new DateTimeFormatterBuilder();
            x1.appendLiteral('.');
            separators[0] = x1.toParser();
            final DateTimeFormatterBuilder x2 = new DateTimeFormatterBuilder();
            x2.appendLiteral(',');
            separators[1] = x2.toParser();
            // The decimal point is a parser accepting either '.' or ',' as alternatives, and it is
            // reused before each of the three fractions below.
            x.appendAlternatives(separators);
            final DelegatingWrapper2 decimalPoint = x.toParser();
            final DateTimeFormatterBuilder hour = new DateTimeFormatterBuilder();
            hour.append(hourElement());
            final DateTimeFormatterBuilder minute = new DateTimeFormatterBuilder();
            minute.append(minuteElement());
            final DateTimeFormatterBuilder second = new DateTimeFormatterBuilder();
            second.append(secondElement());
            final DateTimeFormatterBuilder secondFraction = new DateTimeFormatterBuilder();
            // Only when x.toParser() yields null is this check false, leading to the failure call
            // below.
            if (decimalPoint != null) {
                // With a null printer, appendPrinterParser adds the decimal point for parsing
                // only.
                secondFraction.appendPrinterParser(null, decimalPoint);
                secondFraction.appendFraction(DateTimeFieldType.SECOND_OF_DAY, 1, 9);
                // The optional seconds fraction uses SECOND_OF_DAY with bounds 1 and 9, so the
                // seconds group is ':' ss with an optional fraction such as ,5 or .123456789.
                second.appendOptional(secondFraction.toParser());
                final DelegatingWrapper2[] minuteParts = new DelegatingWrapper2[3];
                minuteParts[0] = second.toParser();
                final DateTimeFormatterBuilder minuteFraction = new DateTimeFormatterBuilder();
                minuteFraction.appendPrinterParser(null, decimalPoint);
                minuteFraction.appendFraction(DateTimeFieldType.MINUTE_OF_DAY, 1, 9);
                minuteParts[1] = minuteFraction.toParser();
                minuteParts[2] = null;
                // After the minute, either the seconds group or a decimal minute fraction
                // (MINUTE_OF_DAY) may follow; the array ends with a null entry.
                minute.appendAlternatives(minuteParts);
                final DelegatingWrapper2[] hourParts = new DelegatingWrapper2[3];
                hourParts[0] = minute.toParser();
                final DateTimeFormatterBuilder hourFraction = new DateTimeFormatterBuilder();
                hourFraction.appendPrinterParser(null, decimalPoint);
                hourFraction.appendFraction(DateTimeFieldType.HOUR_OF_DAY, 1, 9);
                hourParts[1] = hourFraction.toParser();
                hourParts[2] = null;
                // After the hour, either the whole minute group or a decimal hour fraction
                // (HOUR_OF_DAY) may follow, mirroring the minute level one step up.
                hour.appendAlternatives(hourParts);
                return hour.toFormatter();
            }
            ArgumentErrors.fail("No parser supplied");
            return null;
        }
        return formatter;
    }

    public static DateTimeFormatterHolder weekElement() {
        DateTimeFormatterHolder formatter;
        if ((formatter = IsoDateTimeFormats.WEEK_ELEMENT) == null) {
            final DateTimeFormatterBuilder x = new DateTimeFormatterBuilder();
            // The two-character literal "-W" precedes WEEK_OF_WEEKYEAR with bounds 2 and 2.
            x.appendLiteral("-W");
            x.appendDecimal(DateTimeFieldType.WEEK_OF_WEEKYEAR, 2, 2);
            formatter = x.toFormatter();
        }
        return formatter;
    }
}
