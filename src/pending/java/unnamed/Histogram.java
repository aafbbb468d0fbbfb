/*
 * Counts how often each int is seen and reports every value that shares the highest count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class Histogram {
    public final HashMap counts = new HashMap();

    public final int[] getMostFrequent() {
        ArrayList arrayList = new ArrayList();
        int maxCount = -1;
        // A higher count clears the list and starts it again, and an equal count joins it. Ties
        // all come back in HashMap iteration order, and an empty map yields an empty list.
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            if ((Integer) entry.getValue() > maxCount) {
                maxCount = (Integer) entry.getValue();
                arrayList.clear();
                arrayList.add(entry.getKey());
            } else if ((Integer) entry.getValue() == maxCount) {
                arrayList.add(entry.getKey());
            }
        }
        return DrawableLoader.toIntArray(arrayList);
    }

    public final void increment(int value) {
        Integer key = value;
        HashMap<Integer, Integer> hashMap = counts;
        Integer count = hashMap.get(key);
        // A value seen for the first time starts from 0, so its first increment stores 1.
        if (count == null) {
            count = 0;
        }
        hashMap.put(key, count + 1);
    }
}
