package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.connection.ForceBleDisconnectCommand;
import com.bravelio.android.convenience.autogen.commands.display.DisplayProtectionChangedAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.display.EnableAnimationCompleteAsyncsCommand;
import com.bravelio.android.convenience.autogen.commands.display.EnableDisplayProtectionAsyncsCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetAnimationCompleteStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetAnimationIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveDistanceAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveRcNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveTankNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveTimeAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GenericRawMotorCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.io.DeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.DrawCompressedFramePlayerFillCommand;
import com.bravelio.android.convenience.autogen.commands.io.DrawCompressedFramePlayerLineCommand;
import com.bravelio.android.convenience.autogen.commands.power.DidSleepNotifyCommand;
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
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureCollisionThresholdCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureSensitivityBasedCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableRobotInfraredMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableSensitivityBasedCollisionDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.EraseConfigBlockCommand;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasForceBleDisconnectResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasDisplayProtectionChangedAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasEnableAnimationCompleteAsyncsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasEnableDisplayProtectionAsyncsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationCompleteStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveDistanceAtYawNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveRcNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTankNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTimeAtYawNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveWithHeadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGenericRawMotorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasDrawCompressedFramePlayerFillResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasDrawCompressedFramePlayerLineResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableChargerStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasForceBatteryRefreshResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryAdcReadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionThresholdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableRobotInfraredMessageNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasEraseConfigBlockResponseListener;

/**
 * Toy type that holds one private command object per supported command. It keeps no listener
 * collections of its own: each remove method below passes the listener to the matching command
 * object. The command object owns the registration, and this class only routes by listener type.
 */
public class BravelioBoltPlusToy extends Toy implements HasBravelioBoltPlusToy {

    /**
     * Fields are grouped by the package of their command class: API and shell, system info, power,
     * display, drive, sensor, connection, IO, then factory test. Nothing reads them in order, so
     * the grouping can change freely. Every field must hold a command object before any method
     * that reads it runs, because the methods below dereference the field directly.
     */
    private GetApiProtocolVersionCommand _getApiProtocolVersionCommand;




    private EraseConfigBlockCommand _eraseConfigBlockCommand;




    /**
     * Power commands. Most take a response listener. The sleep notification command takes a
     * different listener type, so its remove method has a different parameter type from its
     * neighbours.
     */
    private EnterDeepSleepCommand _enterDeepSleepCommand;




    private ForceBatteryRefreshCommand _forceBatteryRefreshCommand;




    private GetBatteryPercentageCommand _getBatteryPercentageCommand;




    private GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;




    /**
     * This command's listener type is HasDidSleepNotifyListener, not a ResponseListener. A
     * listener written for a power response cannot be removed through this command, and the
     * reverse also holds.
     */
    private DidSleepNotifyCommand _didSleepNotifyCommand;




    private EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand;




    private EnableChargerStateChangedNotifyCommand _enableChargerStateChangedNotifyCommand;




    private GetBatteryAdcReadingCommand _getBatteryAdcReadingCommand;




    private GetBatteryCalibrationSlopeAndInterceptCommand _getBatteryCalibrationSlopeAndInterceptCommand;




    private GetBatteryVoltageInVoltsCommand _getBatteryVoltageInVoltsCommand;




    private GetBatteryVoltageStateThresholdsCommand _getBatteryVoltageStateThresholdsCommand;




    /**
     * Display commands. The protection-changed command below also takes a listener type that is
     * not a response listener.
     */
    private GetAnimationIdCommand _getAnimationIdCommand;




    private EnableDisplayProtectionAsyncsCommand _enableDisplayProtectionAsyncsCommand;




    /**
     * The listener type here is HasDisplayProtectionChangedAsyncListener. The enable command two
     * fields above takes HasEnableDisplayProtectionAsyncsResponseListener, so the two are removed
     * through separate methods.
     */
    private DisplayProtectionChangedAsyncCommand _displayProtectionChangedAsyncCommand;

    private GetAnimationCompleteStatusCommand _getAnimationCompleteStatusCommand;




    private EnableAnimationCompleteAsyncsCommand _enableAnimationCompleteAsyncsCommand;




    /**
     * Drive commands. Each has its own listener type and its own command object. Removing a
     * listener from one drive command leaves it registered on the others, even when one object
     * implements several of these interfaces.
     */
    private DriveWithHeadingCommand _driveWithHeadingCommand;




    private GenericRawMotorCommand _genericRawMotorCommand;




    private DriveTankNormalizedCommand _driveTankNormalizedCommand;




    private DriveRcNormalizedCommand _driveRcNormalizedCommand;




    private GetActiveControlSystemIdCommand _getActiveControlSystemIdCommand;




    private DriveDistanceAtYawNormalizedCommand _driveDistanceAtYawNormalizedCommand;




    private DriveTimeAtYawNormalizedCommand _driveTimeAtYawNormalizedCommand;




    /**
     * Sensor commands for gyro, ambient light, streaming, infrared and collision. Each collision
     * command is a separate field, so its listeners are removed separately.
     */
    private EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;




    private GetAmbientLightSensorValueCommand _getAmbientLightSensorValueCommand;




    private ConfigureStreamingServiceCommand _configureStreamingServiceCommand;




    private EnableRobotInfraredMessageNotifyCommand _enableRobotInfraredMessageNotifyCommand;




    private ConfigureSensitivityBasedCollisionDetectionCommand _configureSensitivityBasedCollisionDetectionCommand;




    private EnableSensitivityBasedCollisionDetectionNotifyCommand _enableSensitivityBasedCollisionDetectionNotifyCommand;




    private ConfigureCollisionThresholdCommand _configureCollisionThresholdCommand;




    private ForceBleDisconnectCommand _forceBleDisconnectCommand;




    /**
     * Compressed frame player commands from the IO package. Delete-all, draw-line and draw-fill
     * each hold their own listeners.
     */
    private DeleteAllCompressedFramePlayerAnimationsAndFramesCommand _deleteAllCompressedFramePlayerAnimationsAndFramesCommand;




    private DrawCompressedFramePlayerLineCommand _drawCompressedFramePlayerLineCommand;




    private DrawCompressedFramePlayerFillCommand _drawCompressedFramePlayerFillCommand;




    /**
     * Factory test commands. Entering and exiting factory mode are separate command objects, so a
     * listener removed from one stays registered on the other.
     */
    private EnterFactoryModeCommand _enterFactoryModeCommand;




    private ExitFactoryModeCommand _exitFactoryModeCommand;




    private EnableExtendedLifeTestCommand _enableExtendedLifeTestCommand;













    @Override
    public void removeConfigureCollisionThresholdResponseListener(HasConfigureCollisionThresholdResponseListener toRemove) {
        // Only this command's registrations are touched. An object that implements several
        // listener interfaces must be removed through each matching method to stop all callbacks.
        _configureCollisionThresholdCommand.removeConfigureCollisionThresholdResponseListener(toRemove);
    }

    @Override
    public void removeConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener toRemove) {
        _configureSensitivityBasedCollisionDetectionCommand.removeConfigureSensitivityBasedCollisionDetectionResponseListener(toRemove);
    }

    @Override
    public void removeConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener toRemove) {
        _configureStreamingServiceCommand.removeConfigureStreamingServiceResponseListener(toRemove);
    }

    @Override
    public void removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener toRemove) {
        _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(toRemove);
    }

    /**
     * Takes the notify listener type to match the sleep notification command, not a response
     * listener.
     */
    @Override
    public void removeDidSleepNotifyListener(HasDidSleepNotifyListener toRemove) {
        _didSleepNotifyCommand.removeDidSleepNotifyListener(toRemove);
    }

    /**
     * Takes the async listener type to match the protection-changed command. The enable command's
     * response listener is removed by the method for that command further down.
     */
    @Override
    public void removeDisplayProtectionChangedAsyncListener(HasDisplayProtectionChangedAsyncListener toRemove) {
        _displayProtectionChangedAsyncCommand.removeDisplayProtectionChangedAsyncListener(toRemove);
    }

    @Override
    public void removeDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener toRemove) {
        _drawCompressedFramePlayerFillCommand.removeDrawCompressedFramePlayerFillResponseListener(toRemove);
    }

    @Override
    public void removeDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener toRemove) {
        _drawCompressedFramePlayerLineCommand.removeDrawCompressedFramePlayerLineResponseListener(toRemove);
    }

    @Override
    public void removeDriveDistanceAtYawNormalizedResponseListener(HasDriveDistanceAtYawNormalizedResponseListener toRemove) {
        _driveDistanceAtYawNormalizedCommand.removeDriveDistanceAtYawNormalizedResponseListener(toRemove);
    }

    @Override
    public void removeDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener toRemove) {
        _driveRcNormalizedCommand.removeDriveRcNormalizedResponseListener(toRemove);
    }

    @Override
    public void removeDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener toRemove) {
        _driveTankNormalizedCommand.removeDriveTankNormalizedResponseListener(toRemove);
    }

    @Override
    public void removeDriveTimeAtYawNormalizedResponseListener(HasDriveTimeAtYawNormalizedResponseListener toRemove) {
        _driveTimeAtYawNormalizedCommand.removeDriveTimeAtYawNormalizedResponseListener(toRemove);
    }

    @Override
    public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener toRemove) {
        _driveWithHeadingCommand.removeDriveWithHeadingResponseListener(toRemove);
    }

    @Override
    public void removeEnableAnimationCompleteAsyncsResponseListener(HasEnableAnimationCompleteAsyncsResponseListener toRemove) {
        _enableAnimationCompleteAsyncsCommand.removeEnableAnimationCompleteAsyncsResponseListener(toRemove);
    }

    @Override
    public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener toRemove) {
        _enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(toRemove);
    }

    @Override
    public void removeEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener toRemove) {
        _enableChargerStateChangedNotifyCommand.removeEnableChargerStateChangedNotifyResponseListener(toRemove);
    }

    /**
     * This removes the response listener of the enable command only. Listeners for protection
     * changes are removed through the method for the protection-changed command above.
     */
    @Override
    public void removeEnableDisplayProtectionAsyncsResponseListener(HasEnableDisplayProtectionAsyncsResponseListener toRemove) {
        _enableDisplayProtectionAsyncsCommand.removeEnableDisplayProtectionAsyncsResponseListener(toRemove);
    }

    @Override
    public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener toRemove) {
        _enableExtendedLifeTestCommand.removeEnableExtendedLifeTestResponseListener(toRemove);
    }

    @Override
    public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener toRemove) {
        _enableGyroMaxNotifyCommand.removeEnableGyroMaxNotifyResponseListener(toRemove);
    }

    @Override
    public void removeEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener toRemove) {
        _enableRobotInfraredMessageNotifyCommand.removeEnableRobotInfraredMessageNotifyResponseListener(toRemove);
    }

    @Override
    public void removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener toRemove) {
        _enableSensitivityBasedCollisionDetectionNotifyCommand.removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(toRemove);
    }

    @Override
    public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener toRemove) {
        _enterDeepSleepCommand.removeEnterDeepSleepResponseListener(toRemove);
    }

    /**
     * Removing a listener here leaves any listener registered on the exit factory mode command in
     * place.
     */
    @Override
    public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener toRemove) {
        _enterFactoryModeCommand.removeEnterFactoryModeResponseListener(toRemove);
    }

    @Override
    public void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener toRemove) {
        _eraseConfigBlockCommand.removeEraseConfigBlockResponseListener(toRemove);
    }

    @Override
    public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener toRemove) {
        _exitFactoryModeCommand.removeExitFactoryModeResponseListener(toRemove);
    }

    @Override
    public void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener toRemove) {
        _forceBatteryRefreshCommand.removeForceBatteryRefreshResponseListener(toRemove);
    }

    @Override
    public void removeForceBleDisconnectResponseListener(HasForceBleDisconnectResponseListener toRemove) {
        _forceBleDisconnectCommand.removeForceBleDisconnectResponseListener(toRemove);
    }

    @Override
    public void removeGenericRawMotorResponseListener(HasGenericRawMotorResponseListener toRemove) {
        _genericRawMotorCommand.removeGenericRawMotorResponseListener(toRemove);
    }

    @Override
    public void removeGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener toRemove) {
        _getActiveControlSystemIdCommand.removeGetActiveControlSystemIdResponseListener(toRemove);
    }

    @Override
    public void removeGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener toRemove) {
        _getAmbientLightSensorValueCommand.removeGetAmbientLightSensorValueResponseListener(toRemove);
    }

    @Override
    public void removeGetAnimationCompleteStatusResponseListener(HasGetAnimationCompleteStatusResponseListener toRemove) {
        _getAnimationCompleteStatusCommand.removeGetAnimationCompleteStatusResponseListener(toRemove);
    }

    @Override
    public void removeGetAnimationIdResponseListener(HasGetAnimationIdResponseListener toRemove) {
        _getAnimationIdCommand.removeGetAnimationIdResponseListener(toRemove);
    }

    /**
     * Sits among the Get methods because the methods are ordered by name, although its field is
     * declared first.
     */
    @Override
    public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener toRemove) {
        _getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(toRemove);
    }

    @Override
    public void removeGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener toRemove) {
        _getBatteryAdcReadingCommand.removeGetBatteryAdcReadingResponseListener(toRemove);
    }

    @Override
    public void removeGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener toRemove) {
        _getBatteryCalibrationSlopeAndInterceptCommand.removeGetBatteryCalibrationSlopeAndInterceptResponseListener(toRemove);
    }

    @Override
    public void removeGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener toRemove) {
        _getBatteryPercentageCommand.removeGetBatteryPercentageResponseListener(toRemove);
    }

    @Override
    public void removeGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener toRemove) {
        _getBatteryVoltageInVoltsCommand.removeGetBatteryVoltageInVoltsResponseListener(toRemove);
    }

    @Override
    public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener toRemove) {
        _getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(toRemove);
    }

    @Override
    public void removeGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener toRemove) {
        _getBatteryVoltageStateThresholdsCommand.removeGetBatteryVoltageStateThresholdsResponseListener(toRemove);
    }

}
