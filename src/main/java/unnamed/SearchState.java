package unnamed;

/**
 * Whether a DataManipulationView's search field is open (ACTIVE) or closed (INACTIVE).
 */
public enum SearchState {
    INACTIVE,
    ACTIVE
}
