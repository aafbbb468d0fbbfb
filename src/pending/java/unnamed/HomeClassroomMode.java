package unnamed;

public enum HomeClassroomMode {
    GUEST_HOME,
    GUEST_CLASSROOM,
    CLASSROOM,
    HOME;
    /**
     * Built from values(), so it follows declaration order; reordering constants changes it.
     */
    private static final ConstantEntries entries = new ConstantEntriesList(values());
}
