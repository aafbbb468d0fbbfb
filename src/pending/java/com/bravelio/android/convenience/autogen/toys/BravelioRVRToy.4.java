package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.EnableMotorFaultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.EnableMotorStallNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetDriveTargetSlewParametersCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetChassisIdCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeStatusCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetAllUpdatableProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetCurrentApplicationIdCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetColorIdentificationReportCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerFrameInfoTypeCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableEfuseCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.ForceBatteryRefreshCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryPercentageCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetCurrentSenseAmplifierCurrentCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetEfuseFaultStatusCommand;
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableColorDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableColorDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableMotorCurrentNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableMotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableRobotInfraredMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableSensitivityBasedCollisionDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetCurrentDetectedColorReadingCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.EnableSosMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.EraseConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootReasonCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetEventLogDataCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetEventLogStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.EnableOutOfBoxStateCommand;
import com.bravelio.android.convenience.controls.HasAnimationControl;
import com.bravelio.android.convenience.controls.HasDriveControl;
import com.bravelio.android.convenience.controls.v2.AnimationControl;
import com.bravelio.android.convenience.controls.v2.DriveControl;

/**
 * Every command method forwards to one matching command field and adds a byte built by
 * PrivateUtilities.nibblesToByte from a two-element array. The first element is always 0x1 in this
 * class. The second is fixed at 0x1 or 0x2 per method, or comes from the caller's seq argument.
 * All these methods return void, so no reply is handed back through them.
 */
public class BravelioRVRToy extends Toy implements HasBravelioRVRToy {

    /**
     * These are only reachable through getDriveControl and getAnimationControl, which widen them
     * to the HasDriveControl and HasAnimationControl interfaces.
     */
    private DriveControl _driveControl;
    private AnimationControl _animationControl;

    /**
     * None of the command fields is null-checked before use. Each must be assigned before its
     * matching method is called, or that call throws NullPointerException.
     */
    private GetApiProtocolVersionCommand _getApiProtocolVersionCommand;
    private GetBootloaderVersionCommand _getBootloaderVersionCommand;
    private GetBoardRevisionCommand _getBoardRevisionCommand;
    private GetBootReasonCommand _getBootReasonCommand;
    private GetConfigBlockCommand _getConfigBlockCommand;
    private EraseConfigBlockCommand _eraseConfigBlockCommand;
    private GetCoreUpTimeInMillisecondsCommand _getCoreUpTimeInMillisecondsCommand;
    private GetEventLogStatusCommand _getEventLogStatusCommand;
    private GetEventLogDataCommand _getEventLogDataCommand;
    private EnableSosMessageNotifyCommand _enableSosMessageNotifyCommand;
    private EnableOutOfBoxStateCommand _enableOutOfBoxStateCommand;
    private EnterDeepSleepCommand _enterDeepSleepCommand;
    private ForceBatteryRefreshCommand _forceBatteryRefreshCommand;
    private GetBatteryPercentageCommand _getBatteryPercentageCommand;
    private GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;
    private EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand;
    private GetBatteryVoltageInVoltsCommand _getBatteryVoltageInVoltsCommand;
    private GetBatteryVoltageStateThresholdsCommand _getBatteryVoltageStateThresholdsCommand;
    private GetCurrentSenseAmplifierCurrentCommand _getCurrentSenseAmplifierCurrentCommand;
    private GetEfuseFaultStatusCommand _getEfuseFaultStatusCommand;
    private EnableEfuseCommand _enableEfuseCommand;
    private DriveWithHeadingCommand _driveWithHeadingCommand;
    private GetComponentParametersCommand _getComponentParametersCommand;
    private EnableMotorStallNotifyCommand _enableMotorStallNotifyCommand;
    private EnableMotorFaultNotifyCommand _enableMotorFaultNotifyCommand;
    private GetDriveTargetSlewParametersCommand _getDriveTargetSlewParametersCommand;
    private GetActiveControlSystemIdCommand _getActiveControlSystemIdCommand;
    private EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;
    private GetBotToBotInfraredReadingsCommand _getBotToBotInfraredReadingsCommand;
    private GetAmbientLightSensorValueCommand _getAmbientLightSensorValueCommand;
    private EnableColorDetectionNotifyCommand _enableColorDetectionNotifyCommand;
    private GetCurrentDetectedColorReadingCommand _getCurrentDetectedColorReadingCommand;
    private EnableColorDetectionCommand _enableColorDetectionCommand;
    private EnableRobotInfraredMessageNotifyCommand _enableRobotInfraredMessageNotifyCommand;
    private EnableMotorCurrentNotifyCommand _enableMotorCurrentNotifyCommand;
    private EnableSensitivityBasedCollisionDetectionNotifyCommand _enableSensitivityBasedCollisionDetectionNotifyCommand;
    private EnableMotorThermalProtectionStatusNotifyCommand _enableMotorThermalProtectionStatusNotifyCommand;
    private GetBluetoothNameCommand _getBluetoothNameCommand;
    private GetBluetoothAdvertisingNameCommand _getBluetoothAdvertisingNameCommand;
    private GetCompressedFramePlayerListOfFramesCommand _getCompressedFramePlayerListOfFramesCommand;
    private GetActiveColorPaletteCommand _getActiveColorPaletteCommand;
    private GetColorIdentificationReportCommand _getColorIdentificationReportCommand;
    private GetCompressedFramePlayerFrameInfoTypeCommand _getCompressedFramePlayerFrameInfoTypeCommand;
    private GetCurrentApplicationIdCommand _getCurrentApplicationIdCommand;
    private GetAllUpdatableProcessorsCommand _getAllUpdatableProcessorsCommand;
    private GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;
    private EnterFactoryModeCommand _enterFactoryModeCommand;
    private ExitFactoryModeCommand _exitFactoryModeCommand;
    private GetChassisIdCommand _getChassisIdCommand;
    private EnableExtendedLifeTestCommand _enableExtendedLifeTestCommand;
    private GetFactoryModeStatusCommand _getFactoryModeStatusCommand;

    @Override
    public void driveWithHeading(short speed, int heading, short commandType) {
        // This uses 0x2 as the second element. So do the gyro, motor current, fault, stall and
        // thermal, infrared message, collision, bot-to-bot infrared, control-system-id,
        // component-parameter and slew methods. Every other fixed-value method uses 0x1, so
        // changing one constant affects only that single command.
        _driveWithHeadingCommand.driveWithHeading(speed, heading, commandType, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    @Override
    public void enableBatteryVoltageStateChangeNotify(boolean enable) {
        _enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify(enable, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void enableColorDetection(boolean enable) {
        // This uses 0x1 as the second element, as enableColorDetectionNotify does.
        _enableColorDetectionCommand.enableColorDetection(enable, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void enableColorDetectionNotify(boolean isEnabled, int confidenceThreshold, short minNotifyInterval) {
        // confidenceThreshold and minNotifyInterval are passed on unchanged whether isEnabled is
        // true or false.
        _enableColorDetectionNotifyCommand.enableColorDetectionNotify(isEnabled, confidenceThreshold, minNotifyInterval, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void enableEfuse(PowerEnums.EfuseIds efuseId) {
        // A null efuseId is not rejected here and reaches the command as is.
        _enableEfuseCommand.enableEfuse(efuseId, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void enableExtendedLifeTest(boolean isEnabled) {
        _enableExtendedLifeTestCommand.enableExtendedLifeTest(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void enableGyroMaxNotify(boolean isEnabled) {
        // This uses 0x2 as the second element, like the other sensor notify methods that are not
        // colour or battery related.
        _enableGyroMaxNotifyCommand.enableGyroMaxNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    @Override
    public void enableMotorCurrentNotify(boolean isEnabled) {
        _enableMotorCurrentNotifyCommand.enableMotorCurrentNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    @Override
    public void enableMotorFaultNotify(boolean isEnabled) {
        _enableMotorFaultNotifyCommand.enableMotorFaultNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    @Override
    public void enableMotorStallNotify(boolean isEnabled) {
        _enableMotorStallNotifyCommand.enableMotorStallNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    @Override
    public void enableMotorThermalProtectionStatusNotify(boolean isEnabled) {
        _enableMotorThermalProtectionStatusNotifyCommand.enableMotorThermalProtectionStatusNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    @Override
    public void enableOutOfBoxState(boolean isEnabled) {
        // The flag is forwarded unchanged, with 0x1 as the second element.
        _enableOutOfBoxStateCommand.enableOutOfBoxState(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void enableRobotInfraredMessageNotify(boolean isEnabled) {
        _enableRobotInfraredMessageNotifyCommand.enableRobotInfraredMessageNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    @Override
    public void enableSensitivityBasedCollisionDetectionNotify(boolean isEnabled) {
        _enableSensitivityBasedCollisionDetectionNotifyCommand.enableSensitivityBasedCollisionDetectionNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    @Override
    public void enableSosMessageNotify(boolean isEnabled) {
        _enableSosMessageNotifyCommand.enableSosMessageNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void enterDeepSleep(short wakeupInterval) {
        // wakeupInterval is forwarded as given. Zero or negative values are not rejected in this
        // method.
        _enterDeepSleepCommand.enterDeepSleep(wakeupInterval, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void enterFactoryMode(long pass, byte seq) {
        // Unlike most methods, the second nibble element is the caller's seq rather than a
        // constant. pass is forwarded unchanged as a long, with no check in this method.
        _enterFactoryModeCommand.enterFactoryMode(pass, PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    @Override
    public void eraseConfigBlock(long configBlockId) {
        // There is no guard or confirmation in this method. configBlockId is forwarded unchanged
        // with the fixed 0x1 second element.
        _eraseConfigBlockCommand.eraseConfigBlock(configBlockId, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void exitFactoryMode(byte seq) {
        // Only seq reaches the command here. There is no other argument, and the factory-mode
        // state is not checked in this method.
        _exitFactoryModeCommand.exitFactoryMode(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    @Override
    public void forceBatteryRefresh() {
        // Nothing from the caller is sent, only the fixed nibble byte.
        _forceBatteryRefreshCommand.forceBatteryRefresh(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getActiveColorPalette() {
        _getActiveColorPaletteCommand.getActiveColorPalette(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getActiveControlSystemId() {
        _getActiveControlSystemIdCommand.getActiveControlSystemId(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    @Override
    public void getAllUpdatableProcessors() {
        _getAllUpdatableProcessorsCommand.getAllUpdatableProcessors(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getAmbientLightSensorValue() {
        _getAmbientLightSensorValueCommand.getAmbientLightSensorValue(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public HasAnimationControl getAnimationControl() {
        // This returns the field as it stands, so it is null until _animationControl is assigned.
        return _animationControl;
    }

    @Override
    public void getApiProtocolVersion(byte seq) {
        // The caller's seq fills the second nibble element, as in the other methods that take a
        // seq parameter.
        _getApiProtocolVersionCommand.getApiProtocolVersion(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    @Override
    public void getBatteryPercentage() {
        _getBatteryPercentageCommand.getBatteryPercentage(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes batteryReadingType) {
        // A null batteryReadingType is not rejected here and reaches the command as is.
        _getBatteryVoltageInVoltsCommand.getBatteryVoltageInVolts(batteryReadingType, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getBatteryVoltageState() {
        _getBatteryVoltageStateCommand.getBatteryVoltageState(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getBatteryVoltageStateThresholds() {
        _getBatteryVoltageStateThresholdsCommand.getBatteryVoltageStateThresholds(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getBluetoothAdvertisingName() {
        _getBluetoothAdvertisingNameCommand.getBluetoothAdvertisingName(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getBluetoothName() {
        _getBluetoothNameCommand.getBluetoothName(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getBoardRevision() {
        _getBoardRevisionCommand.getBoardRevision(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getBootReason() {
        _getBootReasonCommand.getBootReason(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getBootloaderVersion(byte seq) {
        // The caller's seq fills the second nibble element instead of a fixed value.
        _getBootloaderVersionCommand.getBootloaderVersion(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    @Override
    public void getBotToBotInfraredReadings() {
        _getBotToBotInfraredReadingsCommand.getBotToBotInfraredReadings(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    @Override
    public void getChassisId(byte seq) {
        // The caller's seq fills the second nibble element instead of a fixed value.
        _getChassisIdCommand.getChassisId(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    @Override
    public void getColorIdentificationReport(short quadrant, short ri, short gi, short bi) {
        // The four shorts are forwarded in the order quadrant, ri, gi, bi, with no range check
        // here. Swapping arguments at a call site would not be caught by the types.
        _getColorIdentificationReportCommand.getColorIdentificationReport(quadrant, ri, gi, bi, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getComponentParameters(short componentId, short parameterId) {
        // componentId and parameterId are forwarded unchanged, with 0x2 as the second element.
        _getComponentParametersCommand.getComponentParameters(componentId, parameterId, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    @Override
    public void getCompressedFramePlayerFrameInfoType() {
        _getCompressedFramePlayerFrameInfoTypeCommand.getCompressedFramePlayerFrameInfoType(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getCompressedFramePlayerListOfFrames() {
        _getCompressedFramePlayerListOfFramesCommand.getCompressedFramePlayerListOfFrames(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getConfigBlock() {
        _getConfigBlockCommand.getConfigBlock(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getCoreUpTimeInMilliseconds() {
        _getCoreUpTimeInMillisecondsCommand.getCoreUpTimeInMilliseconds(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getCurrentApplicationId(byte seq) {
        // The caller's seq fills the second nibble element instead of a fixed value.
        _getCurrentApplicationIdCommand.getCurrentApplicationId(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    @Override
    public void getCurrentDetectedColorReading() {
        _getCurrentDetectedColorReadingCommand.getCurrentDetectedColorReading(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getCurrentSenseAmplifierCurrent(PowerEnums.AmplifierIds amplifierId) {
        // A null amplifierId is not rejected here and reaches the command as is.
        _getCurrentSenseAmplifierCurrentCommand.getCurrentSenseAmplifierCurrent(amplifierId, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public HasDriveControl getDriveControl() {
        // This returns the field as it stands, so it is null until _driveControl is assigned.
        return _driveControl;
    }

    @Override
    public void getDriveTargetSlewParameters() {
        _getDriveTargetSlewParametersCommand.getDriveTargetSlewParameters(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    @Override
    public void getEfuseFaultStatus(PowerEnums.EfuseIds efuseId) {
        // A null efuseId is not rejected here and reaches the command as is.
        _getEfuseFaultStatusCommand.getEfuseFaultStatus(efuseId, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    @Override
    public void getEventLogData(long offset, long bytesRequested, byte seq) {
        // offset and bytesRequested pass through as longs with no range or sign check here. For
        // example, offset 0 with bytesRequested 0 reaches the command as given. seq fills the
        // second nibble element.
        _getEventLogDataCommand.getEventLogData(offset, bytesRequested, PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    @Override
    public void getEventLogStatus(byte seq) {
        // The caller's seq fills the second nibble element instead of a fixed value.
        _getEventLogStatusCommand.getEventLogStatus(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    @Override
    public void getFactoryModeChallenge(byte seq) {
        // The caller's seq fills the second nibble element. It is the same pattern
        // enterFactoryMode uses for its seq.
        _getFactoryModeChallengeCommand.getFactoryModeChallenge(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    @Override
    public void getFactoryModeStatus(byte seq) {
        // The caller's seq fills the second nibble element instead of a fixed value.
        _getFactoryModeStatusCommand.getFactoryModeStatus(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }
}
