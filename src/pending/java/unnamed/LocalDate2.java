/*
 * Date value holding a millisecond count and a chronology, exposed as a partial with three indexed
 * fields. The constructor passes the input instant through the chronology's zone and stores the
 * result together with the chronology from q0(). After deserialization, readResolve rebuilds the
 * object the same way when the stored chronology's zone is not a UtcZone. equals, compareTo and
 * hashCode use the stored millis and chronology, falling back to field-by-field comparison for
 * other partials, and isSupported gates getFieldValue with the static SUPPORTED_FIELDS set.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class LocalDate2 extends AbstractPartial implements Serializable {

    private static final long serialVersionUID = -8775358157899L;

    /**
     * Duration field types that isSupported accepts without the size check, filled once with seven
     * entries by the static block and shared by every instance.
     */
    public static final HashSet SUPPORTED_FIELDS;
    /**
     * Set once by the constructor from the converted instant, and compared directly by equals and
     * compareTo when chronologies match.
     */
    public final long localMillis;
    public final Chronology iChronology;
    /**
     * Lazily cached hash where zero means not yet computed; being transient, it starts at zero
     * again after deserialization.
     */
    public transient int hash;

    static {
        HashSet<DurationFieldType> set = new HashSet<DurationFieldType>();
        SUPPORTED_FIELDS = set;
        set.add(DurationFieldType.K);
        LocalDate2.SUPPORTED_FIELDS.add(DurationFieldType.J);
        LocalDate2.SUPPORTED_FIELDS.add(DurationFieldType.I);
        LocalDate2.SUPPORTED_FIELDS.add(DurationFieldType.G);
        LocalDate2.SUPPORTED_FIELDS.add(DurationFieldType.H);
        LocalDate2.SUPPORTED_FIELDS.add(DurationFieldType.F);
        LocalDate2.SUPPORTED_FIELDS.add(DurationFieldType.E);
    }

    /**
     * Java serialization calls this on the read object: if the zone from G() is not a UtcZone, a
     * new instance is built through the constructor with iChronology.q0(), otherwise this object
     * is kept; utc.getClass() only forces a null check on DateTimeZone.E.
     */
    private Object readResolve() {
        final Chronology iChronology = this.iChronology;
        UtcZone utc = DateTimeZone.E;
        final DateTimeZone zone = iChronology.G();
        utc.getClass();
        if (!(zone instanceof UtcZone)) {
            return new LocalDate2(localMillis, this.iChronology.q0());
        }
        return this;
    }

    /**
     * A null key goes to Intrinsics.throwIllegalArgument, which throws IllegalArgumentException,
     * and an unsupported key is handed to SwitchTaskHandler with the message parts; otherwise the
     * value comes from the key's chronology-bound field read at localMillis.
     */
    public final int getFieldValue(final DateTimeFieldType key) {
        if (key == null) {
            Intrinsics.throwIllegalArgument("The DateTimeFieldType must not be null");
            return 0;
        }
        if (!this.isSupported(key)) {
            SwitchTaskHandler.throwIllegalArgumentWithMessage(key, "' is not supported", "Field '");
            return 0;
        }
        return key.a(this.iChronology).c(this.localMillis);
    }

    /**
     * Index 0 reads s0(), 1 reads Y() and 2 reads j() of the chronology at localMillis; any other
     * index is passed to BundleDispatcher with "Invalid index: " followed by the index.
     */
    public final int getValue(int index) {
        final long localMillis = this.localMillis;
        final Chronology chronology = this.iChronology;
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    return chronology.j().c(localMillis);
                }
                BundleDispatcher.throwIndexOutOfBounds(ViewsAndCloseables.appendInt(index, "Invalid index: "));
                return 0;
            }
            return chronology.Y().c(localMillis);
        }
        return chronology.s0().c(localMillis);
    }

    /**
     * When o is a LocalDate2 with an equal chronology, the raw millis decide, e.g. 100 against 200
     * gives -1. Otherwise o is cast to AbstractPartial, so a non-partial throws ClassCastException
     * and a null o throws NullPointerException at the first a(i) call. The three a(i) results must
     * match pairwise, or ClassCastException is thrown, and then values are compared in index order
     * 0, 1, 2, with the first difference deciding.
     */
    @Override
    public final int compareTo(Object o) {
        if (this == o) {
            return 0;
        }
        if (o instanceof LocalDate2) {
            final LocalDate2 localDate2 = (LocalDate2) o;
            if (iChronology.equals(localDate2.iChronology)) {
                final long localMillis = this.localMillis;
                final long localMillis2 = localDate2.localMillis;
                if (localMillis >= localMillis2) {
                    return (localMillis == localMillis2) ? 0 : 1;
                }
                return -1;
            }
        }
        if (this != o) {
            for (int i = 0; i < 3; ++i) {
                if (this.a(i) != ((AbstractPartial) o).a(i)) {
                    throw new ClassCastException("ReadablePartial objects must have matching field types");
                }
            }
            for (int j = 0; j < 3; ++j) {
                if (this.getValue(j) > ((AbstractPartial) o).getValue(j)) {
                    return 1;
                }
                if (this.getValue(j) < ((AbstractPartial) o).getValue(j)) {
                    return -1;
                }
            }
            return 0;
        }
        return 0;
    }

    /**
     * Returns false for null, and the cast means a type that is not a SerialPrimitive throws
     * ClassCastException. A meta type outside SUPPORTED_FIELDS is rejected when
     * meta.a(chronology).d() is below chronology.n().d(); any remaining type is accepted only if
     * x() is true on its chronology-bound field.
     */
    public final boolean isSupported(final DateTimeFieldType dateTimeFieldType) {
        if (dateTimeFieldType == null) {
            return false;
        }
        final DurationFieldType meta = ((SerialPrimitive) dateTimeFieldType).meta;
        if (!LocalDate2.SUPPORTED_FIELDS.contains(meta) && meta.a(this.iChronology).d() < this.iChronology.n().d()) {
            return false;
        }
        return dateTimeFieldType.a(this.iChronology).x();
    }

    /**
     * With the same chronology, equality reduces to equal millis; a different chronology or
     * another type defers to AbstractPartial.equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LocalDate2) {
            final LocalDate2 localDate2 = (LocalDate2) o;
            if (iChronology.equals(localDate2.iChronology)) {
                return localMillis == localDate2.localMillis;
            }
        }
        return super.equals(o);
    }

    /**
     * A computed hash of 0 looks the same as an empty cache, so that value is recomputed on every
     * call.
     */
    @Override
    public final int hashCode() {
        int hash;
        if ((hash = this.hash) == 0) {
            hash = super.hashCode();
            this.hash = hash;
        }
        return hash;
    }

    /**
     * Prints through the extended date printer into a builder sized by printer.e(), and a null
     * printer goes to RobotStateHandler.throwUnsupported; an IOException from printing is caught,
     * and whatever was appended so far is returned.
     */
    @Override
    public final String toString() {
        final DateTimeFormatterHolder extendedDateField = IsoDateTimeFormats.extendedDateField;
        final DateTimePrinter printer = extendedDateField.printer;
        if (printer == null) {
            RobotStateHandler.throwUnsupported("Printing not supported");
            return null;
        }
        final StringBuilder sb = new StringBuilder(printer.e());
        try {
            final DateTimePrinter printer2 = extendedDateField.printer;
            if (printer2 != null) {
                printer2.a(sb, this, null);
            } else {
                throw new UnsupportedOperationException("Printing not supported");
            }
        } catch (IOException ex) {
        }
        return sb.toString();
    }

    /**
     * A null chronology is replaced by Chronologies.getDefault(). zone.getClass() throws
     * NullPointerException here if G() returned null. When the zone differs from the UTC instance,
     * n passes through zone.b and utc.a; the stored millis are then j().A(n) on the q0()
     * chronology, which is also the one kept.
     */
    public LocalDate2(long n, final Chronology chronology) {
        super(0);
        final AtomicReference defaultChronology = DateTimeUtils.defaultChronology;
        Chronology chrono;
        if ((chrono = chronology) == null) {
            chrono = Chronologies.getDefault();
        }
        // Shift the instant into the chronology's local time.
        final DateTimeZone zone = chrono.G();
        DateTimeZone utc = DateTimeZone.E;
        zone.getClass();
        if (utc == null) {
            utc = DateTimeZone.e();
        }
        if (utc != zone) {
            n = utc.a(zone.b(n), n);
        }
        final Chronology utcChronology = chrono.q0();
        this.localMillis = utcChronology.j().A(n);
        this.iChronology = utcChronology;
    }
}
