/*
 * Appends a type id to the caller's list only when it appears in the fixed allow list and is not
 * already in the list, so the list never gains duplicates.
 */
package unnamed;

import java.util.ArrayList;

public final class AllowedTypeFilter implements Constants {

    public static final int[] ALLOWED_IDS = {8, 13, 11, 2, 0, 1, 7};

    public static void addIfAllowed(int typeId, ArrayList ids) {
        int[] allowed = ALLOWED_IDS;
        int length = allowed.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                // -1 marks that the scan reached the end without a match.
                i = -1;
                break;
            } else if (allowed[i] == typeId) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1 && !ids.contains(Integer.valueOf(typeId))) {
            ids.add(Integer.valueOf(typeId));
        }
    }

}
