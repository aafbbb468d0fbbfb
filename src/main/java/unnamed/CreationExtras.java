/*
 * Gives instances value semantics over a mutable, insertion-ordered map of extras: two instances
 * of any subclass are equal, and hash alike, exactly when their maps hold equal entries. The map
 * is created empty per instance and never replaced, so equality follows later edits to its
 * entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras;

    public CreationExtras() {
        this.extras = new LinkedHashMap();
    }

    public final boolean equals(Object candidate) {
        if (candidate instanceof CreationExtras) {
            CreationExtras other = (CreationExtras) candidate;
            LinkedHashMap otherExtras = other.extras;
            boolean equal = this.extras.equals(otherExtras);
            if (equal) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.extras.hashCode();
    }

    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
