package unnamed;

public enum ModelSelection {

    NONE,
    SELECTED_MODEL,
    OTHER_MODEL;

    /**
     * Holds the constants in declaration order, as values() returns them.
     */
    private static final EnumEntries ENTRIES = new EnumEntriesList(values());

}
