package unnamed;

/**
 * Outcome of a program export: ExportedPath (saved at a path) or one of SingletonPair's two outcomes.
 */
public interface ExportItem {
}
