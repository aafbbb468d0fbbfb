/*
 * Declares one no-argument operation that implementers run on demand.
 */
package unnamed;

public interface Refreshable {
    public abstract void refresh();
}
