package unnamed;

/**
 * Origin of an inset value; reordering changes ordinals and entry order.
 */
public enum InsetSource {
    IME,
    SESSION_FALLBACK,
    VISIBLE_FRAME;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    InsetSource() {
    }
}
