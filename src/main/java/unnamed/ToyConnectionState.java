package unnamed;

import android.bluetooth.BluetoothDevice;

import com.bravelio.android.convenience.Toy;
import com.bravelio.sprk.robot.RobotPower;
import com.bravelio.sprk.robot.RobotPowerState;
import com.bravelio.sprk.robot.ToyUtil;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.model.FirmwareAsset;

/**
 * Connection state is kept in static fields shared by the whole process; INSTANCE carries no state
 * of its own.
 */
public final class ToyConnectionState {

    public static final ToyConnectionState INSTANCE = new ToyConnectionState();

    /** Cached name of the toy; preferred over the toy's own name */
    public static String cachedName;

    public static BluetoothDevice connectedDevice;

    public static BluetoothDevice pendingDevice;

    /**
     * Starts at -1, and reset() does not restore it.
     */
    public static int pendingState = -1;

    public static boolean isBound;

    public static RobotPower status = new RobotPower(null, RobotPowerState.OK);

    public static boolean isPending;

    public static boolean isReady;

    public static boolean isClosing;

    public static boolean isSyncing;

    public static boolean isMuted;

    public static int retryCount;

    /** Current toy object */
    public static Toy toy;

    public static FirmwareAsset firmwareAsset1;
    public static FirmwareAsset firmwareAsset2;
    public static FirmwareAsset firmwareAsset3;
    public static FirmwareAsset firmwareAsset4;
    public static FirmwareAsset firmwareAsset5;
    public static FirmwareAsset firmwareAsset6;
    public static FirmwareAsset firmwareAsset7;
    public static FirmwareAsset firmwareAsset8;
    public static FirmwareAsset firmwareAsset9;

    /**
     * Reset any toy connection state to a <i>non-connected</i> state
     */
    public static void reset() {
        toy = null;
        firmwareAsset1 = null;
        firmwareAsset2 = null;
        firmwareAsset3 = null;
        firmwareAsset4 = null;
        firmwareAsset5 = null;
        firmwareAsset6 = null;
        firmwareAsset7 = null;
        firmwareAsset8 = null;
        firmwareAsset9 = null;
        // Restores the same status the field initializer sets.
        status = new RobotPower(null, RobotPowerState.OK);
        retryCount = 0;
        isReady = false;
        isSyncing = false;
        isClosing = false;
        isMuted = false;
    }

    /**
     * Get the cached toy name, or else the name of the current toy
     * @return The toy's name or null
     */
    public static String getToyName() {
        // A non-null cachedName always wins. Otherwise the toy's name is used, or null when there
        // is no toy.
        String name = cachedName == null ? (toy != null ? toy.getName() : null) : cachedName;
        if (name == null && toy != null)
            name = toy.getName();
        return name;
    }

    /**
     * Get the model of the current toy
     * @return The current toy model or NONE (never null)
     */
    public static RobotType getToyState() {
        RobotType model;
        // A toy whose model cannot be resolved maps to NONE, just like no toy.
        if (toy != null && (model = ToyUtil.getRobotType(toy)) != null) {
            return model;
        }
        return RobotType.NONE;
    }
}
