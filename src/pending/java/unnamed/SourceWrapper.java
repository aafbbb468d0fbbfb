/*
 * Immutable wrapper holding one ActivityBinding reference set at construction.
 */
package unnamed;

public final class SourceWrapper {
    public final ActivityBinding source;

    public SourceWrapper(final ActivityBinding source) {
        this.source = source;
    }
}
