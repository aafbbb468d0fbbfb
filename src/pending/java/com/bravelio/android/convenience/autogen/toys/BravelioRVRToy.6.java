package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveToPositionNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.EnableMotorFaultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.EnableMotorStallNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetChassisIdCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetAllUpdatableProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetColorIdentificationReportCommand;
import com.bravelio.android.convenience.autogen.commands.power.EfuseFaultOccurredNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableEfuseCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.ForceBatteryRefreshCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryPercentageCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableColorDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableColorDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableMotorCurrentNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableMotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableRobotInfraredMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableSensitivityBasedCollisionDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.EnableSosMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.EraseConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootReasonCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.EnableOutOfBoxStateCommand;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveToPositionNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveWithHeadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorFaultNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorStallNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetAllUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetColorIdentificationReportResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEfuseFaultOccurredNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableEfuseResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasForceBatteryRefreshResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableMotorCurrentNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableMotorThermalProtectionStatusNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableRobotInfraredMessageNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasEnableSosMessageNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasEraseConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootReasonResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasEnableOutOfBoxStateResponseListener;

/**
 * Toy for the RVR that holds one command object per supported command and forwards each listener
 * removal to the command that owns that listener type. The toy keeps no listener list of its own.
 * How a removal behaves for a listener that was never added, was added twice, or is null is
 * decided entirely by the matching command.
 */
public class BravelioRVRToy extends Toy implements HasBravelioRVRToy {

    /**
     * Each field holds one command of its type. Every remove method below reads its field directly
     * with no null check, so the field must refer to a command before that method is called. If it
     * is null, the call throws NullPointerException instead of doing nothing.
     */
    private GetApiProtocolVersionCommand _getApiProtocolVersionCommand;

    private GetBootloaderVersionCommand _getBootloaderVersionCommand;

    private GetBoardRevisionCommand _getBoardRevisionCommand;

    private GetBootReasonCommand _getBootReasonCommand;

    private EraseConfigBlockCommand _eraseConfigBlockCommand;

    private EnableSosMessageNotifyCommand _enableSosMessageNotifyCommand;

    private EnableOutOfBoxStateCommand _enableOutOfBoxStateCommand;

    private EnterDeepSleepCommand _enterDeepSleepCommand;

    private ForceBatteryRefreshCommand _forceBatteryRefreshCommand;

    private GetBatteryPercentageCommand _getBatteryPercentageCommand;

    private GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;

    private EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand;

    private GetBatteryVoltageInVoltsCommand _getBatteryVoltageInVoltsCommand;

    private GetBatteryVoltageStateThresholdsCommand _getBatteryVoltageStateThresholdsCommand;

    /**
     * This is the only field whose listener is a notify listener rather than a response listener.
     * It is held apart from _enableEfuseCommand, and the two never share listeners through this
     * class.
     */
    private EfuseFaultOccurredNotifyCommand _efuseFaultOccurredNotifyCommand;

    private EnableEfuseCommand _enableEfuseCommand;

    private DriveWithHeadingCommand _driveWithHeadingCommand;

    private GetComponentParametersCommand _getComponentParametersCommand;

    private EnableMotorStallNotifyCommand _enableMotorStallNotifyCommand;

    private EnableMotorFaultNotifyCommand _enableMotorFaultNotifyCommand;

    private DriveToPositionNormalizedCommand _driveToPositionNormalizedCommand;

    private GetActiveControlSystemIdCommand _getActiveControlSystemIdCommand;

    private EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;

    private GetBotToBotInfraredReadingsCommand _getBotToBotInfraredReadingsCommand;

    private GetAmbientLightSensorValueCommand _getAmbientLightSensorValueCommand;

    private EnableColorDetectionNotifyCommand _enableColorDetectionNotifyCommand;

    private EnableColorDetectionCommand _enableColorDetectionCommand;

    private EnableRobotInfraredMessageNotifyCommand _enableRobotInfraredMessageNotifyCommand;

    private EnableMotorCurrentNotifyCommand _enableMotorCurrentNotifyCommand;

    private EnableSensitivityBasedCollisionDetectionNotifyCommand _enableSensitivityBasedCollisionDetectionNotifyCommand;

    private EnableMotorThermalProtectionStatusNotifyCommand _enableMotorThermalProtectionStatusNotifyCommand;

    private GetBluetoothNameCommand _getBluetoothNameCommand;

    private GetBluetoothAdvertisingNameCommand _getBluetoothAdvertisingNameCommand;

    private GetActiveColorPaletteCommand _getActiveColorPaletteCommand;

    private GetColorIdentificationReportCommand _getColorIdentificationReportCommand;

    private GetAllUpdatableProcessorsCommand _getAllUpdatableProcessorsCommand;

    private EnterFactoryModeCommand _enterFactoryModeCommand;

    private ExitFactoryModeCommand _exitFactoryModeCommand;

    private GetChassisIdCommand _getChassisIdCommand;

    private EnableExtendedLifeTestCommand _enableExtendedLifeTestCommand;

    /**
     * The remove methods are ordered by method name, not by field order, and each one forwards to
     * exactly one field. Each command's remove method accepts only its own listener type. Pointing
     * a method at the wrong field therefore fails to compile instead of silently removing from the
     * wrong command.
     */
    @Override
    public void removeDriveToPositionNormalizedResponseListener(HasDriveToPositionNormalizedResponseListener responseListener) {
        this._driveToPositionNormalizedCommand.removeDriveToPositionNormalizedResponseListener(responseListener);
    }

    /**
     * Drive-with-heading and drive-to-position listeners live on separate commands. Removing one
     * kind never touches the other, so a caller using both drive modes must remove from each.
     */
    @Override
    public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener responseListener) {
        this._driveWithHeadingCommand.removeDriveWithHeadingResponseListener(responseListener);
    }

    /**
     * Unlike every other method here, this one takes a notify listener (hence the parameter name)
     * instead of a response listener. It reaches only _efuseFaultOccurredNotifyCommand, so
     * removing an EnableEfuse response listener does not affect it.
     */
    @Override
    public void removeEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener asynchronousListener) {
        this._efuseFaultOccurredNotifyCommand.removeEfuseFaultOccurredNotifyListener(asynchronousListener);
    }

    /**
     * The Enable...Notify remove methods, starting here, all take the response listener type of
     * their enable command. Each one reaches only that enable command's field.
     */
    @Override
    public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener responseListener) {
        this._enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(responseListener);
    }

    /**
     * Color detection has two commands with two distinct listener types, the notify-enable one
     * here and the plain enable one next. Each call reaches only its own command, so removing one
     * leaves the other's listeners as they were.
     */
    @Override
    public void removeEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener responseListener) {
        this._enableColorDetectionNotifyCommand.removeEnableColorDetectionNotifyResponseListener(responseListener);
    }

    @Override
    public void removeEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener responseListener) {
        this._enableColorDetectionCommand.removeEnableColorDetectionResponseListener(responseListener);
    }

    @Override
    public void removeEnableEfuseResponseListener(HasEnableEfuseResponseListener responseListener) {
        this._enableEfuseCommand.removeEnableEfuseResponseListener(responseListener);
    }

    @Override
    public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener responseListener) {
        this._enableExtendedLifeTestCommand.removeEnableExtendedLifeTestResponseListener(responseListener);
    }

    @Override
    public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener responseListener) {
        this._enableGyroMaxNotifyCommand.removeEnableGyroMaxNotifyResponseListener(responseListener);
    }

    @Override
    public void removeEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener responseListener) {
        this._enableMotorCurrentNotifyCommand.removeEnableMotorCurrentNotifyResponseListener(responseListener);
    }

    @Override
    public void removeEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener responseListener) {
        this._enableMotorFaultNotifyCommand.removeEnableMotorFaultNotifyResponseListener(responseListener);
    }

    @Override
    public void removeEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener responseListener) {
        this._enableMotorStallNotifyCommand.removeEnableMotorStallNotifyResponseListener(responseListener);
    }

    @Override
    public void removeEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener responseListener) {
        this._enableMotorThermalProtectionStatusNotifyCommand.removeEnableMotorThermalProtectionStatusNotifyResponseListener(responseListener);
    }

    @Override
    public void removeEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener responseListener) {
        this._enableOutOfBoxStateCommand.removeEnableOutOfBoxStateResponseListener(responseListener);
    }

    @Override
    public void removeEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener responseListener) {
        this._enableRobotInfraredMessageNotifyCommand.removeEnableRobotInfraredMessageNotifyResponseListener(responseListener);
    }

    @Override
    public void removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener responseListener) {
        this._enableSensitivityBasedCollisionDetectionNotifyCommand.removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(responseListener);
    }

    @Override
    public void removeEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener responseListener) {
        this._enableSosMessageNotifyCommand.removeEnableSosMessageNotifyResponseListener(responseListener);
    }

    @Override
    public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener responseListener) {
        this._enterDeepSleepCommand.removeEnterDeepSleepResponseListener(responseListener);
    }

    /**
     * Entering and leaving factory mode use separate commands and separate listener types. A
     * caller that registered on both must call this method and
     * removeExitFactoryModeResponseListener to stop hearing from either.
     */
    @Override
    public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener responseListener) {
        this._enterFactoryModeCommand.removeEnterFactoryModeResponseListener(responseListener);
    }

    @Override
    public void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener responseListener) {
        this._eraseConfigBlockCommand.removeEraseConfigBlockResponseListener(responseListener);
    }

    @Override
    public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener responseListener) {
        this._exitFactoryModeCommand.removeExitFactoryModeResponseListener(responseListener);
    }

    @Override
    public void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener responseListener) {
        this._forceBatteryRefreshCommand.removeForceBatteryRefreshResponseListener(responseListener);
    }

    @Override
    public void removeGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener responseListener) {
        this._getActiveColorPaletteCommand.removeGetActiveColorPaletteResponseListener(responseListener);
    }

    @Override
    public void removeGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener responseListener) {
        this._getActiveControlSystemIdCommand.removeGetActiveControlSystemIdResponseListener(responseListener);
    }

    @Override
    public void removeGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener responseListener) {
        this._getAllUpdatableProcessorsCommand.removeGetAllUpdatableProcessorsResponseListener(responseListener);
    }

    @Override
    public void removeGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener responseListener) {
        this._getAmbientLightSensorValueCommand.removeGetAmbientLightSensorValueResponseListener(responseListener);
    }

    /**
     * Like the other getter removals, this affects only listeners on
     * _getApiProtocolVersionCommand. Listeners on other info getters, such as board revision or
     * bootloader version, stay registered until removed through their own methods.
     */
    @Override
    public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener responseListener) {
        this._getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(responseListener);
    }

    /**
     * The three battery voltage getters and the percentage getter are four separate commands.
     * Removing a listener from one of them leaves the other three unchanged, even if the same
     * object implements several listener interfaces.
     */
    @Override
    public void removeGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener responseListener) {
        this._getBatteryPercentageCommand.removeGetBatteryPercentageResponseListener(responseListener);
    }

    @Override
    public void removeGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener responseListener) {
        this._getBatteryVoltageInVoltsCommand.removeGetBatteryVoltageInVoltsResponseListener(responseListener);
    }

    @Override
    public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener responseListener) {
        this._getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(responseListener);
    }

    @Override
    public void removeGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener responseListener) {
        this._getBatteryVoltageStateThresholdsCommand.removeGetBatteryVoltageStateThresholdsResponseListener(responseListener);
    }

    /**
     * The Bluetooth name and advertising name getters have separate commands. An object
     * implementing both listener interfaces has to be removed from each command by its own call.
     */
    @Override
    public void removeGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener responseListener) {
        this._getBluetoothAdvertisingNameCommand.removeGetBluetoothAdvertisingNameResponseListener(responseListener);
    }

    @Override
    public void removeGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener responseListener) {
        this._getBluetoothNameCommand.removeGetBluetoothNameResponseListener(responseListener);
    }

    @Override
    public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener responseListener) {
        this._getBoardRevisionCommand.removeGetBoardRevisionResponseListener(responseListener);
    }

    @Override
    public void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener responseListener) {
        this._getBootReasonCommand.removeGetBootReasonResponseListener(responseListener);
    }

    @Override
    public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener responseListener) {
        this._getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(responseListener);
    }

    @Override
    public void removeGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener responseListener) {
        this._getBotToBotInfraredReadingsCommand.removeGetBotToBotInfraredReadingsResponseListener(responseListener);
    }

    @Override
    public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener responseListener) {
        this._getChassisIdCommand.removeGetChassisIdResponseListener(responseListener);
    }

    @Override
    public void removeGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener responseListener) {
        this._getColorIdentificationReportCommand.removeGetColorIdentificationReportResponseListener(responseListener);
    }

    @Override
    public void removeGetComponentParametersResponseListener(HasGetComponentParametersResponseListener responseListener) {
        this._getComponentParametersCommand.removeGetComponentParametersResponseListener(responseListener);
    }
}
