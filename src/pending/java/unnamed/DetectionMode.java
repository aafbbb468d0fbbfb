package unnamed;

public enum DetectionMode
{
    COLOR_DETECTION,
    AMBIENT_LIGHT;

    /**
     * Entry list built once from values(), so it follows declaration order.
     */
    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
