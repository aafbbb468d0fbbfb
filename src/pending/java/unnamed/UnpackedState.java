/*
 * Copies a PackedState's config, session id, items and count into typed final fields, keeping the
 * source object as well.
 */
package unnamed;

public final class UnpackedState {
    public final PackedState builder;
    public final StateConfig config;
    public final Integer sessionId;
    public final Item[] items;
    public final int count;

    public UnpackedState(PackedState builder) {
        this.builder = builder;
        // Each cast throws ClassCastException if the packed field holds another type, while null
        // values pass through unchanged.
        this.config = (StateConfig) builder.config;
        this.sessionId = (Integer) builder.sessionId;
        this.items = (Item[]) builder.items;
        this.count = builder.count;
    }
}
