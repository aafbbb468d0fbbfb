package unnamed;

/**
 * Fixes ModelList's element type to ModelEntry and adds no behaviour.
 */
public final class ModelEntryList extends ModelList<ModelEntry> {
}
