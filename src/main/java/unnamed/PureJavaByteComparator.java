/*
 * Orders byte arrays lexicographically, treating each byte as unsigned, through one shared
 * Comparator instance.
 */
package unnamed;

import java.util.Comparator;

public enum PureJavaByteComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object left, Object right) {
        byte[] leftBytes = (byte[]) left;
        byte[] rightBytes = (byte[]) right;
        int min = Math.min(leftBytes.length, rightBytes.length);
        for (int i = 0; i < min; i++) {
            // Masking with 255 reads each byte as unsigned, so -128 becomes 128 and sorts after
            // 127.
            int difference = (leftBytes[i] & 255) - (rightBytes[i] & 255);
            if (difference != 0) {
                return difference;
            }
        }
        // If one array is a prefix of the other, the shorter one sorts first; equal arrays give 0.
        return leftBytes.length - rightBytes.length;
    }

    @Override
    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
