/*
 * Value object holding three integers copied from a StyleKeyBuilder's value, min and max fields,
 * plus a suffix that the constructor always sets to null. Equality compares all four fields, and
 * the hash is derived from the same four.
 */
package unnamed;

public final class StyleKey implements VersionInfo {

    public final int major;
    public final int minor;
    public final int micro;

    public final String suffix;

    static {
        new StyleKeyBuilder(0).build();
        int sdk = Handlers.sdk;
    }

    public StyleKey(StyleKeyBuilder builder) {
        // The builder's value, min and max become major, minor and micro, in that order.
        this.major = builder.value;
        this.minor = builder.min;
        this.micro = builder.max;
        this.suffix = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleKey)) {
            return false;
        }
        StyleKey other = (StyleKey) obj;
        return major == other.major
            && minor == other.minor
            && micro == other.micro
            && Handlers.areEqual(suffix, other.suffix);
    }

    @Override
    public int hashCode() {
        // Standard 17/31 accumulation over major, minor, micro and suffix. A null suffix
        // contributes 0.
        int result = 17;
        result = 31 * result + major;
        result = 31 * result + minor;
        result = 31 * result + micro;
        result = 31 * result + (suffix == null ? 0 : suffix.hashCode());
        return result;
    }

}
