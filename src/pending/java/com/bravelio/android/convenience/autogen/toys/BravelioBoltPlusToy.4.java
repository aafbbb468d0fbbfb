package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.connection.ForceBleDisconnectCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.display.ClearDisplayCommand;
import com.bravelio.android.convenience.autogen.commands.display.EnableAnimationCompleteAsyncsCommand;
import com.bravelio.android.convenience.autogen.commands.display.EnableDisplayProtectionAsyncsCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetAnimationCompleteStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetAnimationIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveDistanceAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.commands.drive.DriveRcNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveTankNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveTimeAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GenericRawMotorCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.WriteGpioOutputCommand;
import com.bravelio.android.convenience.autogen.commands.io.AssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.DeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.DrawCompressedFramePlayerFillCommand;
import com.bravelio.android.convenience.autogen.commands.io.DrawCompressedFramePlayerLineCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.ForceBatteryRefreshCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryAdcReadingCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryPercentageCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetChargerStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;
import com.bravelio.android.convenience.autogen.commands.sensor.ClearStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureCollisionThresholdCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureSensitivityBasedCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableRobotInfraredMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableSensitivityBasedCollisionDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.commands.systemInfo.ClearEventLogCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.EraseConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootReasonCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasWriteGpioOutputResponseListener;
import com.bravelio.android.convenience.controls.HasAnimationControl;
import com.bravelio.android.convenience.controls.v2.AnimationControl;

/**
 * Toy implementation whose public methods each forward to one pre-built command object held in a
 * field. Aside from the two methods at the end, every method only passes its arguments on and adds
 * the shared trailing value; nothing is checked, converted or cached here.
 */
public class BravelioBoltPlusToy extends Toy implements HasBravelioBoltPlusToy {

    /**
     * Each command method dereferences its field without a null check, so calling a method before
     * its field has been set throws NullPointerException.
     */
    private GetApiProtocolVersionCommand _getApiProtocolVersionCommand;
    private GetBootloaderVersionCommand _getBootloaderVersionCommand;
    private GetBoardRevisionCommand _getBoardRevisionCommand;
    private GetBootReasonCommand _getBootReasonCommand;
    private EraseConfigBlockCommand _eraseConfigBlockCommand;
    private ClearEventLogCommand _clearEventLogCommand;
    private EnterDeepSleepCommand _enterDeepSleepCommand;
    private ForceBatteryRefreshCommand _forceBatteryRefreshCommand;
    private GetBatteryPercentageCommand _getBatteryPercentageCommand;
    private GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;
    private EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand;
    private GetChargerStateCommand _getChargerStateCommand;
    private EnableChargerStateChangedNotifyCommand _enableChargerStateChangedNotifyCommand;
    private GetBatteryAdcReadingCommand _getBatteryAdcReadingCommand;
    private GetBatteryCalibrationSlopeAndInterceptCommand _getBatteryCalibrationSlopeAndInterceptCommand;
    private GetBatteryVoltageInVoltsCommand _getBatteryVoltageInVoltsCommand;
    private GetBatteryVoltageStateThresholdsCommand _getBatteryVoltageStateThresholdsCommand;
    private GetAnimationIdCommand _getAnimationIdCommand;
    private ClearDisplayCommand _clearDisplayCommand;
    private EnableDisplayProtectionAsyncsCommand _enableDisplayProtectionAsyncsCommand;
    private GetAnimationCompleteStatusCommand _getAnimationCompleteStatusCommand;
    private EnableAnimationCompleteAsyncsCommand _enableAnimationCompleteAsyncsCommand;
    private DriveWithHeadingCommand _driveWithHeadingCommand;
    private GenericRawMotorCommand _genericRawMotorCommand;
    private GetComponentParametersCommand _getComponentParametersCommand;
    private DriveTankNormalizedCommand _driveTankNormalizedCommand;
    private DriveRcNormalizedCommand _driveRcNormalizedCommand;
    private GetActiveControlSystemIdCommand _getActiveControlSystemIdCommand;
    private DriveDistanceAtYawNormalizedCommand _driveDistanceAtYawNormalizedCommand;
    private DriveTimeAtYawNormalizedCommand _driveTimeAtYawNormalizedCommand;
    private EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;
    private GetBotToBotInfraredReadingsCommand _getBotToBotInfraredReadingsCommand;
    private GetAmbientLightSensorValueCommand _getAmbientLightSensorValueCommand;
    private ConfigureStreamingServiceCommand _configureStreamingServiceCommand;
    private ClearStreamingServiceCommand _clearStreamingServiceCommand;
    private EnableRobotInfraredMessageNotifyCommand _enableRobotInfraredMessageNotifyCommand;
    private ConfigureSensitivityBasedCollisionDetectionCommand _configureSensitivityBasedCollisionDetectionCommand;
    private EnableSensitivityBasedCollisionDetectionNotifyCommand _enableSensitivityBasedCollisionDetectionNotifyCommand;
    private ConfigureCollisionThresholdCommand _configureCollisionThresholdCommand;
    private GetBluetoothNameCommand _getBluetoothNameCommand;
    private GetBluetoothAdvertisingNameCommand _getBluetoothAdvertisingNameCommand;
    private ForceBleDisconnectCommand _forceBleDisconnectCommand;
    private DeleteAllCompressedFramePlayerAnimationsAndFramesCommand _deleteAllCompressedFramePlayerAnimationsAndFramesCommand;
    private DrawCompressedFramePlayerLineCommand _drawCompressedFramePlayerLineCommand;
    private DrawCompressedFramePlayerFillCommand _drawCompressedFramePlayerFillCommand;
    private AssignCompressedFramePlayerFramesToAnimationCommand _assignCompressedFramePlayerFramesToAnimationCommand;
    private EnterFactoryModeCommand _enterFactoryModeCommand;
    private ExitFactoryModeCommand _exitFactoryModeCommand;
    private EnableExtendedLifeTestCommand _enableExtendedLifeTestCommand;
    private WriteGpioOutputCommand _writeGpioOutputCommand;
    /**
     * Held as the v2 AnimationControl type but handed out only as HasAnimationControl.
     */
    private AnimationControl _animationControl;

    /* Command Methods */

    @Override
    public void getApiProtocolVersion() {
        // Every command method in this class passes the same trailing argument, built by
        // nibblesToByte from {1, 1}. Changing it in one method makes that command differ from all
        // the others, so change it everywhere or not at all.
        _getApiProtocolVersionCommand.getApiProtocolVersion(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBootloaderVersion() {
        _getBootloaderVersionCommand.getBootloaderVersion(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBoardRevision() {
        _getBoardRevisionCommand.getBoardRevision(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBootReason() {
        _getBootReasonCommand.getBootReason(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void eraseConfigBlock(long blockId) {
        // blockId is a long and is passed on without any range check.
        _eraseConfigBlockCommand.eraseConfigBlock(blockId, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void clearEventLog() {
        _clearEventLogCommand.clearEventLog(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enterDeepSleep(short time) {
        // time is forwarded unchanged. Zero and negative shorts are not rejected here.
        _enterDeepSleepCommand.enterDeepSleep(time, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void forceBatteryRefresh() {
        _forceBatteryRefreshCommand.forceBatteryRefresh(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBatteryPercentage() {
        _getBatteryPercentageCommand.getBatteryPercentage(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBatteryVoltageState() {
        _getBatteryVoltageStateCommand.getBatteryVoltageState(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableBatteryVoltageStateChangeNotify(boolean enable) {
        // The enable flag is passed through as given. Calling with the same value twice sends the
        // command twice, because no state is remembered here.
        _enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getChargerState() {
        _getChargerStateCommand.getChargerState(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableChargerStateChangedNotify(boolean enable) {
        _enableChargerStateChangedNotifyCommand.enableChargerStateChangedNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBatteryAdcReading() {
        _getBatteryAdcReadingCommand.getBatteryAdcReading(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBatteryCalibrationSlopeAndIntercept() {
        _getBatteryCalibrationSlopeAndInterceptCommand.getBatteryCalibrationSlopeAndIntercept(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes type) {
        // type is not null-checked here; a null enum reaches the command as is.
        _getBatteryVoltageInVoltsCommand.getBatteryVoltageInVolts(type, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBatteryVoltageStateThresholds() {
        _getBatteryVoltageStateThresholdsCommand.getBatteryVoltageStateThresholds(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getAnimationId() {
        _getAnimationIdCommand.getAnimationId(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void clearDisplay() {
        _clearDisplayCommand.clearDisplay(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableDisplayProtectionAsyncs(boolean enable) {
        _enableDisplayProtectionAsyncsCommand.enableDisplayProtectionAsyncs(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getAnimationCompleteStatus() {
        _getAnimationCompleteStatusCommand.getAnimationCompleteStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableAnimationCompleteAsyncs(boolean enable) {
        _enableAnimationCompleteAsyncsCommand.enableAnimationCompleteAsyncs(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void driveWithHeading(short speed, int heading, short driveFlags) {
        // speed and driveFlags are shorts and heading is an int. All three are forwarded
        // unmodified, so no wrap-around, clamping or modulo is applied to heading here.
        _driveWithHeadingCommand.driveWithHeading(speed, heading, driveFlags, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void genericRawMotor(DriveEnums.GenericRawMotorIndexes motorIndex, DriveEnums.GenericRawMotorModes mode, short speed) {
        // Both enum arguments are passed without a null check, alongside speed.
        _genericRawMotorCommand.genericRawMotor(motorIndex, mode, speed, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getComponentParameters(short componentId, short parameterId) {
        _getComponentParametersCommand.getComponentParameters(componentId, parameterId, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void driveTankNormalized(byte leftPortPower, byte rightPortPower) {
        // Both powers are Java bytes, so each argument can only hold -128 to 127. Negative values
        // are passed as they are.
        _driveTankNormalizedCommand.driveTankNormalized(leftPortPower, rightPortPower, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void driveRcNormalized(byte leftRightSpeed, byte turnSpeed, short flags) {
        // leftRightSpeed and turnSpeed are signed bytes (-128 to 127). flags is a short.
        _driveRcNormalizedCommand.driveRcNormalized(leftRightSpeed, turnSpeed, flags, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getActiveControlSystemId() {
        _getActiveControlSystemIdCommand.getActiveControlSystemId(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void driveDistanceAtYawNormalized(short distance, byte relativePower, float yaw) {
        // distance and relativePower are integer types and yaw is a float. A NaN or infinite yaw
        // is not filtered out here.
        _driveDistanceAtYawNormalizedCommand.driveDistanceAtYawNormalized(distance, relativePower, yaw, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void driveTimeAtYawNormalized(short time, byte relativePower, float yaw) {
        // Same argument shape as driveDistanceAtYawNormalized, with time in place of distance.
        _driveTimeAtYawNormalizedCommand.driveTimeAtYawNormalized(time, relativePower, yaw, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableGyroMaxNotify(boolean enable) {
        _enableGyroMaxNotifyCommand.enableGyroMaxNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBotToBotInfraredReadings() {
        _getBotToBotInfraredReadingsCommand.getBotToBotInfraredReadings(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getAmbientLightSensorValue() {
        _getAmbientLightSensorValueCommand.getAmbientLightSensorValue(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void configureStreamingService(short divisor, short[] masks) {
        // masks is handed over by reference. A null or empty array is not rejected here, and
        // changes the caller makes to the array later are not guarded against.
        _configureStreamingServiceCommand.configureStreamingService(divisor, masks, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void clearStreamingService() {
        _clearStreamingServiceCommand.clearStreamingService(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableRobotInfraredMessageNotify(boolean enable) {
        _enableRobotInfraredMessageNotifyCommand.enableRobotInfraredMessageNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods method, SensorEnums.SensitivityLevels sensitivityLevel, int deadTime) {
        // deadTime is an int and is not checked here. The two enums may be null when they are
        // forwarded.
        _configureSensitivityBasedCollisionDetectionCommand.configureSensitivityBasedCollisionDetection(method, sensitivityLevel, deadTime, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableSensitivityBasedCollisionDetectionNotify(boolean enable) {
        _enableSensitivityBasedCollisionDetectionNotifyCommand.enableSensitivityBasedCollisionDetectionNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void configureCollisionThreshold(short xThreshold, short yThreshold) {
        // Both thresholds are shorts, forwarded unchanged.
        _configureCollisionThresholdCommand.configureCollisionThreshold(xThreshold, yThreshold, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBluetoothName() {
        _getBluetoothNameCommand.getBluetoothName(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBluetoothAdvertisingName() {
        _getBluetoothAdvertisingNameCommand.getBluetoothAdvertisingName(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void forceBleDisconnect() {
        _forceBleDisconnectCommand.forceBleDisconnect(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void deleteAllCompressedFramePlayerAnimationsAndFrames() {
        _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.deleteAllCompressedFramePlayerAnimationsAndFrames(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void drawCompressedFramePlayerLine(short frameId, short lineStartX, short lineStartY, short lineEndX, short lineEndY, short index, short weight) {
        // All seven coordinates and values are shorts and go out in the order given. Start and end
        // points are not swapped or ordered here.
        _drawCompressedFramePlayerLineCommand.drawCompressedFramePlayerLine(frameId, lineStartX, lineStartY, lineEndX, lineEndY, index, weight, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void drawCompressedFramePlayerFill(short frameId, short fillStartX, short fillStartY, short fillEndX, short fillEndY, short borderIndex, short fillIndex) {
        // Same layout as drawCompressedFramePlayerLine: four corner coordinates, then the border
        // and fill indexes.
        _drawCompressedFramePlayerFillCommand.drawCompressedFramePlayerFill(frameId, fillStartX, fillStartY, fillEndX, fillEndY, borderIndex, fillIndex, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void assignCompressedFramePlayerFramesToAnimation(short animationId, int numberOfFrames, int[] frameIds) {
        // numberOfFrames is passed alongside frameIds without being compared to frameIds.length,
        // so the two are forwarded even if they disagree. A null frameIds is not rejected here.
        _assignCompressedFramePlayerFramesToAnimationCommand.assignCompressedFramePlayerFramesToAnimation(animationId, numberOfFrames, frameIds, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enterFactoryMode(long passCode) {
        // passCode is a long, forwarded unchanged.
        _enterFactoryModeCommand.enterFactoryMode(passCode, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void exitFactoryMode() {
        _exitFactoryModeCommand.exitFactoryMode(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableExtendedLifeTest(boolean enable) {
        _enableExtendedLifeTestCommand.enableExtendedLifeTest(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasAnimationControl getAnimationControl() {
        // Returns the field itself, not a copy, so every caller shares the same control object.
        // The result is null if the field was never set.
        return _animationControl;
    }

    /* Add Listener Methods */
    @Override
    public void addWriteGpioOutputResponseListener(HasWriteGpioOutputResponseListener listener) {
        // This is the only use of _writeGpioOutputCommand in this class. The listener is
        // registered on the command object, and duplicates or null are not filtered here.
        _writeGpioOutputCommand.addWriteGpioOutputResponseListener(listener);
    }

}
