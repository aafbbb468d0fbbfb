/*
 * Builds two lookup tables at class load that turn enum ordinals into fixed case numbers: 1 to 6
 * for ConnectionStatus and 1 to 2 for RobotType. Switches can then branch on these stable numbers
 * instead of on ordinals.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotType;

public abstract class ConnectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$ConnectionStatus;
    public static final int[] $SwitchMap$unnamed$RobotType;

    static {
        // Sized by the runtime constant count, so every ordinal indexes safely. Constants not
        // listed below keep 0.
        int[] iArr = new int[ConnectionStatus.values().length];
        try {
            // For example, if Connecting has ordinal 2, then iArr[2] becomes 1. A constant that is
            // missing at runtime raises NoSuchFieldError, which is caught and leaves its slot at
            // 0.
            iArr[ConnectionStatus.Connecting.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConnectionStatus.Connected.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ConnectionStatus.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ConnectionStatus.FailedInCharger.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ConnectionStatus.Scanning.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ConnectionStatus.StoppedScanning.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$unnamed$ConnectionStatus = iArr;
        int[] iArr2 = new int[RobotType.values().length];
        try {
            iArr2[RobotType.OLLIE.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[RobotType.RVR.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$unnamed$RobotType = iArr2;
    }
}
