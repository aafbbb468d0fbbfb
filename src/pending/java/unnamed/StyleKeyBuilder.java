/*
 * Mutable holder of min, value and max that builds a StyleKey from itself after checking that
 * value does not exceed max.
 */
package unnamed;

public final class StyleKeyBuilder {
    public int min;
    public int value;
    public int max;

    public StyleKeyBuilder(int min, int value, int max) {
        this.min = min;
        this.value = value;
        this.max = max;
    }

    /**
     * Sets only min; value and max stay at 0.
     */
    public StyleKeyBuilder(int min) {
        this.min = min;
    }

    public StyleKeyBuilder() {
        this.min = 0;
        this.value = 0;
        this.max = 0;
    }

    public final StyleKey build() {
        // Only value against max is checked: value 3 with max 2 fails, while min is never
        // compared.
        Preconditions.checkArgument(this.value <= this.max);
        return new StyleKey(this);
    }

    // Leaves every field at zero.
    public StyleKeyBuilder(int min, int value) {
    }
}
