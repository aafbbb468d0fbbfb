/*
 * Builds static tables that turn ConnectionState and ToyType ordinals into the small case numbers
 * that switch statements use.
 */
package unnamed;

// Ordinal lookup tables for switches over ConnectionState and ToyType
public abstract class ConnectionStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ConnectionState;
    public static final int[] $SwitchMap$unnamed$ToyType;

    static {
        // Slots hold 1-based case numbers; a constant that is not listed, or whose field is
        // missing at run time and raises NoSuchFieldError, keeps 0.
        int[] connectionStates = new int[ConnectionState.values().length];
        try {
            connectionStates[ConnectionState.Connecting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStates[ConnectionState.Connected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConnectionState = connectionStates;
        int[] toyTypes = new int[ToyType.values().length];
        try {
            toyTypes[ToyType.OLLIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toyTypes[ToyType.RVR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ToyType = toyTypes;
    }
}
