/*
 * Immutable value that holds three integer colour components, with value equality and a hash over
 * all three. No range is enforced, so negative values or values above 255 are stored exactly as
 * given.
 */
package unnamed;

public final class ColorPreference {
    private final int red;
    private final int green;
    private final int blue;

    public final int getRed() {
        return red;
    }

    public final int getGreen() {
        return green;
    }

    public final int getBlue() {
        return blue;
    }

    public ColorPreference(final int red, final int green, final int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public final String toString() {
        final int red = this.red;
        int green = this.green;
        int blue = this.blue;
        return "ColorPreference(red=" + red + ", green=" + green + ", blue=" + blue + ")";
    }

    @Override
    public final int hashCode() {
        int redHash = Integer.hashCode(this.red);
        int greenHash = Integer.hashCode(this.green);
        int blueHash = Integer.hashCode(this.blue);
        // Combines the three component hashes with the usual multiplier of 31, so (1, 2, 3) gives
        // (1 * 31 + 2) * 31 + 3 = 1026, and equal triples always hash alike.
        return (redHash * 31 + greenHash) * 31 + blueHash;
    }

    /**
     * Equal only to another ColorPreference with the same red, green and blue; null and other
     * types fail the instanceof test and return false.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorPreference)) {
            return false;
        } else {
            ColorPreference preference = (ColorPreference) other;
            if (this.red != preference.red) {
                return false;
            } else if (this.green != preference.green) {
                return false;
            } else {
                return this.blue == preference.blue;
            }
        }
    }
}
