/*
 * Wraps a date-time field so its arithmetic stays within the limits of a BoundedChronology,
 * checking instants against those limits around each delegated call.
 */
package unnamed;

public final class CheckedDateTimeField extends DelegatedDateTimeField {
    private static final long serialVersionUID = 8049297699408782284L;
    public final BoundedChronology chronology;

    public CheckedDateTimeField(BoundedChronology chronology, DurationField durationField) {
        super(durationField, durationField.getType());
        this.chronology = chronology;
    }

    @Override
    public final long add(int i, long j) {
        BoundedChronology chronology = this.chronology;
        // The input is checked before the addition and the sum after it, so an in-range start that
        // moves out of range is also rejected.
        chronology.checkLimits(j, null);
        long sum = field.add(i, j);
        chronology.checkLimits(sum, "resulting");
        return sum;
    }

    @Override
    public final long getDifference(long j, long j2) {
        BoundedChronology chronology = this.chronology;
        // Only the two input instants are checked; the returned difference is passed back
        // unchecked.
        chronology.checkLimits(j, null);
        chronology.checkLimits(j2, null);
        long difference = field.getDifference(j, j2);
        return difference;
    }
}
