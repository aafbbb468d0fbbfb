/*
 * Named option with a default value and an updater, where equality and hash depend only on the
 * key. The constructor rejects a null or empty key before any field is set, and of() supplies the
 * shared DEFAULT_UPDATER.
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
    public static final SystemHelper DEFAULT_UPDATER;
    public final Object defaultValue;
    public volatile byte[] keyBytes;
    public final String key;
    public final OptionUpdater updater;

    static {
        DEFAULT_UPDATER = new SystemHelper((byte) 25);
    }

    public Option(String string, Object object, OptionUpdater optionUpdater) {
        if (TextUtils.isEmpty(string)) {
            p20.l("Must not be null or empty");
            throw null;
        }
        this.key = string;
        this.defaultValue = object;
        this.updater = optionUpdater;
    }

    public static Option of(String string, Object object) {
        return new Option(string, object, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Option) {
            // Options with the same key are equal even if their defaults or updaters differ.
            return this.key.equals(((Option)object).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        // For key name this gives Option{key='name'}.
        return SensorGroupSteps.join(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
