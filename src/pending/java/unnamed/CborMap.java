/*
 * Map value in a cbor value tree, wrapping a SortedValueMap. The constructor walks the entries in
 * order and records one more than the largest getTag() of any key or value, and getTag reports
 * that number back, so each nesting level adds one. compareTo orders values by major type, then by
 * entry count, then entry by entry. equals and hashCode defer to the wrapped map, and toString
 * prints an indented block.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CborMap extends CborValue {
    public final SortedValueMap map;


    public final int maxDepth;

    public CborMap(SortedValueMap map) throws OutOfSpaceException {
        super();
        this.map = map;
        int tag = 0;
        Iterator it = map.entrySet().orderedIterator();

        while (true) {
            if (!it.hasNext()) {
                break;
            }

            Map.Entry<CborValue, CborValue> entry = (Map.Entry) it.next();
            int keyDepth = entry.getKey().getTag();
            if (tag < keyDepth) {
                tag = keyDepth;
            }
            int valueDepth = entry.getValue().getTag();
            if (tag < valueDepth) {
                tag = valueDepth;
            }
        }

        // Example: if the deepest key or value reports 3, maxDepth is 4; an empty map gets 1; a
        // child reporting 8 gives 9 and throws OutOfSpaceException.
        this.maxDepth = tag + 1;
        if (this.maxDepth > 8) {
            throw new OutOfSpaceException("Exceeded cutoff limit " + "for max depth of cbor value");
        }
    }

    @Override
    public final int getMajorType() {
        // Fixed for every CborMap, so compareTo's first check separates maps from values of other
        // major types.
        return majorTypeOf((byte) -96);
    }

    @Override
    public final int getTag() {
        return this.maxDepth;
    }

    @Override
    public final int compareTo(Object o) {
        // Orders two values: the major type decides first, then the number of entries, then the
        // entries in iteration order, with each key compared before its value.
        CborValue other = (CborValue) o;
        int otherType = other.getMajorType();
        int thisType = majorTypeOf((byte) -96);


        if (thisType != otherType) {
            return thisType - other.getMajorType();
        }

        // A matching major type is taken to mean other is also a CborMap; the cast relies on this.
        SortedValueMap otherMap = ((CborMap) other).map;

        // Fewer entries sort first: a map with 2 entries is less than one with 3, whatever they
        // hold.
        if (this.map.backing.size() != otherMap.backing.size()) {
            return this.map.backing.size() - otherMap.backing.size();
        }

        // The sizes are equal here, so both iterators run out together, and the loop returns 0
        // only when every key and every value compares equal.
        Iterator it1 = this.map.entrySet().orderedIterator();
        Iterator it2 = otherMap.entrySet().orderedIterator();

        int valueCompare;
        do {
            if (!it1.hasNext() && !it2.hasNext()) {
                return 0;
            }

            Map.Entry thisEntry = (Map.Entry) it1.next();
            Map.Entry otherEntry = (Map.Entry) it2.next();
            CborValue thisKey = (CborValue) thisEntry.getKey();
            CborValue otherKey = (CborValue) otherEntry.getKey();
            // A key difference decides at once; values are compared only when their keys tie.
            int keyCompare = thisKey.compareTo(otherKey);

            if (keyCompare != 0) {
                return keyCompare;
            }

            CborValue thisValue = (CborValue) thisEntry.getValue();
            CborValue otherValue = (CborValue) otherEntry.getValue();
            valueCompare = thisValue.compareTo(otherValue);
        } while (valueCompare == 0);

        return valueCompare;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            Class objClass = obj.getClass();
            // Requires the exact class, then leaves the content check to SortedValueMap's own
            // equals.
            if (CborMap.class != objClass) {
                return false;
            } else {
                CborMap cborMap = (CborMap) obj;
                return this.map.equals(cborMap.map);


            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the fixed major type with the map, so maps that are equal under equals hash alike.
        Object[] objArr = new Object[]{majorTypeOf((byte) -96), this.map};
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        SortedValueMap source = this.map;

        // An empty map prints as {} with no line breaks.
        if (source.isEmpty()) {
            return "{}";
        } else {
            // LinkedHashMap keeps the sorted entry order for printing.
            LinkedHashMap newEntries = new LinkedHashMap();

            Map.Entry pair;
            // Every newline in a key or value string is followed by two spaces, so a nested
            // multi-line map is indented one level deeper inside this one.
            for (Iterator it = source.entrySet().orderedIterator(); it.hasNext(); newEntries.put(((CborValue) pair.getKey()).toString().replace("\n", "\n  "), ((CborValue) pair.getValue()).toString().replace("\n", "\n  "))) {
                pair = (Map.Entry) it.next();
            }

            EntryFormatter formatter = new EntryFormatter((byte) 1);
            StringBuilder sb = new StringBuilder("{\n  ");
            Iterator entries = newEntries.entrySet().iterator();

            try {
                // AppContext.appendEntries joins the entries onto the opening brace using the
                // formatter; an IOException from it is handed to ErrorHandling.rethrow.
                AppContext.appendEntries(sb, entries, formatter);
            } catch (IOException e) {
                ErrorHandling.rethrow(e);
                return null;
            }

            return sb.append("\n}").toString();

        }


    }
}
