/*
 * Fills, once at class load, a seven-slot array in which indices 0 to 6 each get a distinct case
 * number from 1 to 7; each store sits in its own try block, so a NoSuchFieldError at one slot
 * leaves the others assigned.
 */
package unnamed;

// Lookup table mapping enum ordinals to switch case numbers.
public abstract class SwitchOrdinalMap {
    public static final int[] ordinalMap;

    static {
        // Any slot left unassigned would keep 0; here every slot is set, e.g. index 3 maps to case
        // 1 and index 1 to case 7.
        int[] array = new int[7];
        ordinalMap = array;
        try {
            array[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
