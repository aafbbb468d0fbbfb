/*
 * Collects entries in two parallel lists, so index i in keys and index i in values belong to the
 * same entry.
 */
package unnamed;

import java.util.ArrayList;

public final class PairCollector {
    public final ArrayList keys;
    public final ArrayList values;

    public PairCollector(byte mode) {
        switch (mode) {
            case 1:
                keys = new ArrayList<Object>();
                values = new ArrayList<Object>();
                return;
            default:
                keys = new ArrayList<Object>();
                values = new ArrayList<Object>();
                return;
        }
    }

    public final void addEntry(String key, String value) {
        // The getClass() calls throw NullPointerException on a null key or value before either
        // list changes, so both lists keep the same length.
        key.getClass();
        value.getClass();
        String t = StringUtils.normalize(key, 0, 0, 91, "");
        this.keys.add(t);
        this.values.add(StringUtils.normalize(value, 0, 0, 91, ""));
    }

    /**
     * Raw entries skip normalization and use an int array as the key, so the key list can hold
     * mixed types.
     */
    public final void addRawEntry(int[] ints, String string) {
        this.keys.add(ints);
        this.values.add(string);
    }
}
