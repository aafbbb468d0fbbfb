/*
 * Builds lookup tables that turn enum constants into small fixed case numbers, indexed by each
 * constant's ordinal. A switch can then branch on the table entry rather than on the ordinal, so
 * reordering constants does not change which case runs. Any constant left unlisted keeps the array
 * default of 0, a number no listed constant receives.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ConnectionStatus;
    public static final int[] $SwitchMap$unnamed$ToyType;

    static {
        // Sized from values() at class init, so every current constant has a slot even if it gets
        // no case number.
        int[] statusMap = new int[ConnectionStatus.values().length];
        try {
            // NoSuchFieldError is caught so a constant missing at runtime leaves its entry at 0
            // instead of failing class initialization.
            statusMap[ConnectionStatus.Connected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[ConnectionStatus.Disconnected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ConnectionStatus = statusMap;
        int[] toyTypeMap = new int[ToyType.values().length];
        try {
            // Example: OLLIE always maps to 1 and RVR to 11, whatever ordinals they hold.
            toyTypeMap[ToyType.OLLIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            toyTypeMap[ToyType.BB8.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            toyTypeMap[ToyType.MINI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            toyTypeMap[ToyType.BB9E.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            toyTypeMap[ToyType.R2D2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            toyTypeMap[ToyType.R2Q5.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            toyTypeMap[ToyType.BRAVELIO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            toyTypeMap[ToyType.SPRK2.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            toyTypeMap[ToyType.BOLT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            toyTypeMap[ToyType.BOLT_PLUS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            toyTypeMap[ToyType.RVR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ToyType = toyTypeMap;
    }
}
