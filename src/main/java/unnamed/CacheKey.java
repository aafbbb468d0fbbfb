/*
 * Holds a list, a separator char, a size and two strings in final fields, and its hash mixes only
 * the separator and the two strings. The list is stored as passed in, so later changes to it show
 * through.
 */
package unnamed;

import java.util.ArrayList;

public final class CacheKey {
    public final ArrayList variations;
    public final char separator;
    public final double size;
    public final String familyName;
    public final String styleName;

    public CacheKey(ArrayList arrayList, char separator, double size, String familyName, String styleName) {
        this.variations = arrayList;
        this.separator = separator;
        this.size = size;
        this.familyName = familyName;
        this.styleName = styleName;
    }

    public static int computeHash(char separator, String styleName, String familyName) {
        int hash = CommonHelpers.combineHash(separator * 31, 31, styleName);
        // familyName must be non-null here, or hashing throws NullPointerException; size and
        // variations never affect the result.
        return familyName.hashCode() + hash;
    }

    @Override
    public final int hashCode() {
        return computeHash(this.separator, this.styleName, this.familyName);
    }
}
