/*
 * Maps a string key to ModelRegistry.findModel(key, offset) using this object's fixed offset; both
 * kind values make the same call.
 */
package unnamed;

public final class StringWithLongTransform implements ResultCallback2 {
    public final byte kind;
    public final Long offset;

    public StringWithLongTransform(Long offset, byte kind) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public final Object apply(Object value) {
        // The input must be a String, or the cast throws ClassCastException.
        String key = (String) value;
        switch (this.kind) {
            case 0:
                return ModelRegistry.findModel(key, offset);
            default:
                return ModelRegistry.findModel(key, offset);
        }
    }
}
