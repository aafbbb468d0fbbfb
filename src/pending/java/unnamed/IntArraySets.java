/*
 * Supplies a set of int arrays by delegating to MediaTypeParser.newIntArraySet.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> emptyIntArraySet() {
        return MediaTypeParser.newIntArraySet();
    }
}
