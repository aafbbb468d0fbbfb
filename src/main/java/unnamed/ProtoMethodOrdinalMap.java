/*
 * Fills a seven-entry int table at class load, so that each index from 0 to 6 maps to a case
 * number from 1 to 7. Any NoSuchFieldError raised by an assignment is caught and ignored, and that
 * entry keeps its default of 0. The table is public, static and mutable, so every reader shares
 * the same array.
 */
package unnamed;

public abstract class ProtoMethodOrdinalMap {
    public static final int[] ordinalMap = new int[7];

    static {
        try {
            ProtoMethodOrdinalMap.ordinalMap[3] = 1;
        }
        catch(NoSuchFieldError unused_ex) {
        }
        try {
            ProtoMethodOrdinalMap.ordinalMap[4] = 2;
        }
        catch(NoSuchFieldError unused_ex) {
        }
        try {
            ProtoMethodOrdinalMap.ordinalMap[2] = 3;
        }
        catch(NoSuchFieldError unused_ex) {
        }
        try {
            ProtoMethodOrdinalMap.ordinalMap[5] = 4;
        }
        catch(NoSuchFieldError unused_ex) {
        }
        try {
            ProtoMethodOrdinalMap.ordinalMap[6] = 5;
        }
        catch(NoSuchFieldError unused_ex) {
        }
        try {
            ProtoMethodOrdinalMap.ordinalMap[0] = 6;
        }
        catch(NoSuchFieldError unused_ex) {
        }
        try {
            ProtoMethodOrdinalMap.ordinalMap[1] = 7;
        }
        catch(NoSuchFieldError unused_ex) {
        }
    }
}
