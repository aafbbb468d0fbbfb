package unnamed;

/**
 * The media kinds VIDEO and PHOTO, in declaration order.
 */
public enum MediaType2 {
    VIDEO,
    PHOTO;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    MediaType2() {}
}
