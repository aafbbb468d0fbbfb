package unnamed;

public enum TrainLoadType {
    TRAIN,
    LOAD;

    /**
     * List over values(): TRAIN then LOAD, built once when the class loads.
     */
    private static final EntryList $ENTRIES = new ArrayEntryList(values());

    TrainLoadType() {
    }
}
