/*
 * A BaseChronology that returns itself from toChronology and prints as its own fully qualified
 * class name.
 */
package unnamed;

public final class ChronologyAdapter extends BaseChronology {

    private static final long serialVersionUID = -3128740902654445468L;

    @Override
    public final Chronology toChronology() {
        return this;
    }

    @Override
    public final String toString() {
        return ChronologyAdapter.class.getName();
    }
}
