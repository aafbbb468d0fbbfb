package unnamed;

/**
 * Implementations hand out a DataStore through this single accessor.
 */
public interface SessionProvider {
    DataStore getDataStore();
}
