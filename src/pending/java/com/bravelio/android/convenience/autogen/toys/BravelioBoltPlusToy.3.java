package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.PingCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendStringToConsoleCommand;
import com.bravelio.android.convenience.autogen.commands.connection.SetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetTextColorCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetAnimationIdAndLoopingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ReachedEndDriveForTimeAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ReachedEndDriveToDistanceAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.RobotHasStoppedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.I2CScanCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ReadGpioInputCommand;
import com.bravelio.android.convenience.autogen.commands.io.OverrideCompressedFramePlayerAnimationGlobalSettingsCommand;
import com.bravelio.android.convenience.autogen.commands.io.PauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.ReleaseLedRequestsCommand;
import com.bravelio.android.convenience.autogen.commands.io.ResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.ResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayer16BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayer64BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith32BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith64BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.power.SetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.RobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SendInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensitivityBasedCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetUidCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.JumpToProcessorApplicationCommand;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasPingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendCommandToShellResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendStringToConsoleListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetTextColorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetAnimationIdAndLoopingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasRobotHasStoppedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasI2CScanResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasReadGpioInputResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasReleaseLedRequestsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasResetCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasResumeCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer16BitFrameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer64BitFrameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith16BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith32BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith64BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith8BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasSetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasResetLocatorXAndYResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSendInfraredMessageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetUidResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasJumpToProcessorApplicationResponseListener;

/**
 * Thin facade over one command object per message type. It holds no listener state of its own:
 * every add method hands the listener to the matching command field, so storage, duplicates, call
 * order and the thread a callback runs on are all decided by that command object. Each field must
 * be assigned before its add method is called; a null field makes the call throw
 * NullPointerException.
 */
public class BravelioBoltPlusToy extends Toy implements HasBravelioBoltPlusToy {

    /**
     * Each field is the only path from this toy to its command's listeners. If a field is later
     * replaced with a new instance, listeners already added stay on the old instance and are no
     * longer reached through this toy. Assign the fields once and add listeners afterwards.
     */
    private PingCommand _pingCommand;
    private SendCommandToShellCommand _sendCommandToShellCommand;
    private SendStringToConsoleCommand _sendStringToConsoleCommand;

    private GetUidCommand _getUidCommand;
    private JumpToProcessorApplicationCommand _jumpToProcessorApplicationCommand;
    private SetBatteryCalibrationSlopeAndInterceptCommand _setBatteryCalibrationSlopeAndInterceptCommand;
    private GetTextColorCommand _getTextColorCommand;
    private SetAnimationIdAndLoopingCommand _setAnimationIdAndLoopingCommand;
    private ResetYawCommand _resetYawCommand;
    private SetComponentParametersCommand _setComponentParametersCommand;
    private RobotHasStoppedNotifyCommand _robotHasStoppedNotifyCommand;
    private ReachedEndDriveForTimeAsyncCommand _reachedEndDriveForTimeAsyncCommand;
    private ReachedEndDriveToDistanceAsyncCommand _reachedEndDriveToDistanceAsyncCommand;
    private SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
    private GyroMaxNotifyCommand _gyroMaxNotifyCommand;
    private ResetLocatorXAndYCommand _resetLocatorXAndYCommand;
    private RobotToRobotInfraredMessageReceivedNotifyCommand _robotToRobotInfraredMessageReceivedNotifyCommand;
    private SendInfraredMessageCommand _sendInfraredMessageCommand;
    private SensitivityBasedCollisionDetectedNotifyCommand _sensitivityBasedCollisionDetectedNotifyCommand;
    private SetBluetoothNameCommand _setBluetoothNameCommand;
    /**
     * The four mask widths are separate command objects, each with its own listener registration.
     * A listener added for one width is registered only on that width's object.
     */
    private SetAllLedsWith16BitMaskCommand _setAllLedsWith16BitMaskCommand;
    private SetAllLedsWith32BitMaskCommand _setAllLedsWith32BitMaskCommand;
    private SetAllLedsWith64BitMaskCommand _setAllLedsWith64BitMaskCommand;
    private SetAllLedsWith8BitMaskCommand _setAllLedsWith8BitMaskCommand;
    /**
     * The 64-bit and 16-bit frame saves are also separate objects, so each needs its own listener
     * registration.
     */
    private SaveCompressedFramePlayer64BitFrameCommand _saveCompressedFramePlayer64BitFrameCommand;
    private SaveCompressedFramePlayerAnimationCommand _saveCompressedFramePlayerAnimationCommand;
    private PlayCompressedFramePlayerAnimationCommand _playCompressedFramePlayerAnimationCommand;
    private PlayCompressedFramePlayerFrameCommand _playCompressedFramePlayerFrameCommand;
    private PauseCompressedFramePlayerAnimationCommand _pauseCompressedFramePlayerAnimationCommand;
    private ResumeCompressedFramePlayerAnimationCommand _resumeCompressedFramePlayerAnimationCommand;
    private ResetCompressedFramePlayerAnimationCommand _resetCompressedFramePlayerAnimationCommand;
    private OverrideCompressedFramePlayerAnimationGlobalSettingsCommand _overrideCompressedFramePlayerAnimationGlobalSettingsCommand;
    private SaveCompressedFramePlayerAnimationWithoutFramesCommand _saveCompressedFramePlayerAnimationWithoutFramesCommand;
    private PlayCompressedFramePlayerAnimationWithLoopOptionCommand _playCompressedFramePlayerAnimationWithLoopOptionCommand;
    private SaveCompressedFramePlayer16BitFrameCommand _saveCompressedFramePlayer16BitFrameCommand;
    private ReleaseLedRequestsCommand _releaseLedRequestsCommand;
    private ReadGpioInputCommand _readGpioInputCommand;
    private I2CScanCommand _i2CScanCommand;

    /**
     * Every method below has the same shape: a single delegating call with no null check on the
     * listener argument. Any null handling or duplicate handling comes from the command object,
     * not from this class.
     */
    @Override
    public void addGetTextColorResponseListener(HasGetTextColorResponseListener toAdd) {
        _getTextColorCommand.addGetTextColorResponseListener(toAdd);
    }

    @Override
    public void addGetUidResponseListener(HasGetUidResponseListener toAdd) {
        _getUidCommand.addGetUidResponseListener(toAdd);
    }

    /**
     * Registers on the gyro-max notify command rather than a response command. The add path is
     * identical, so nothing here ties the callback to a request sent through this toy.
     */
    @Override
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener toAdd) {
        _gyroMaxNotifyCommand.addGyroMaxNotifyListener(toAdd);
    }

    /**
     * Registers only on the I2C scan command object. The callback is delivered by that object, not
     * by this class.
     */
    @Override
    public void addI2CScanResponseListener(HasI2CScanResponseListener toAdd) {
        _i2CScanCommand.addI2CScanResponseListener(toAdd);
    }

    /**
     * Registration only; adding the listener sends nothing to the toy.
     */
    @Override
    public void addJumpToProcessorApplicationResponseListener(HasJumpToProcessorApplicationResponseListener toAdd) {
        _jumpToProcessorApplicationCommand.addJumpToProcessorApplicationResponseListener(toAdd);
    }

    @Override
    public void addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener toAdd) {
        _overrideCompressedFramePlayerAnimationGlobalSettingsCommand.addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(toAdd);
    }

    @Override
    public void addPauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener toAdd) {
        _pauseCompressedFramePlayerAnimationCommand.addPauseCompressedFramePlayerAnimationResponseListener(toAdd);
    }

    @Override
    public void addPingResponseListener(HasPingResponseListener toAdd) {
        _pingCommand.addPingResponseListener(toAdd);
    }

    @Override
    public void addPlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener toAdd) {
        _playCompressedFramePlayerAnimationCommand.addPlayCompressedFramePlayerAnimationResponseListener(toAdd);
    }

    @Override
    public void addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener toAdd) {
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(toAdd);
    }

    @Override
    public void addPlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener toAdd) {
        _playCompressedFramePlayerFrameCommand.addPlayCompressedFramePlayerFrameResponseListener(toAdd);
    }

    /**
     * Drive-for-time and drive-to-distance end events are registered on two separate objects. To
     * hear both kinds of drive completion, add a listener through each method.
     */
    @Override
    public void addReachedEndDriveForTimeAsyncListener(HasReachedEndDriveForTimeAsyncListener toAdd) {
        _reachedEndDriveForTimeAsyncCommand.addReachedEndDriveForTimeAsyncListener(toAdd);
    }

    @Override
    public void addReachedEndDriveToDistanceAsyncListener(HasReachedEndDriveToDistanceAsyncListener toAdd) {
        _reachedEndDriveToDistanceAsyncCommand.addReachedEndDriveToDistanceAsyncListener(toAdd);
    }

    @Override
    public void addReadGpioInputResponseListener(HasReadGpioInputResponseListener toAdd) {
        _readGpioInputCommand.addReadGpioInputResponseListener(toAdd);
    }

    @Override
    public void addReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener toAdd) {
        _releaseLedRequestsCommand.addReleaseLedRequestsResponseListener(toAdd);
    }

    @Override
    public void addResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener toAdd) {
        _resetCompressedFramePlayerAnimationCommand.addResetCompressedFramePlayerAnimationResponseListener(toAdd);
    }

    @Override
    public void addResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener toAdd) {
        _resetLocatorXAndYCommand.addResetLocatorXAndYResponseListener(toAdd);
    }

    @Override
    public void addResetYawResponseListener(HasResetYawResponseListener toAdd) {
        _resetYawCommand.addResetYawResponseListener(toAdd);
    }

    @Override
    public void addResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener toAdd) {
        _resumeCompressedFramePlayerAnimationCommand.addResumeCompressedFramePlayerAnimationResponseListener(toAdd);
    }

    /**
     * The stopped notification has its own command object, separate from both drive-completion
     * objects above. A listener added there does not receive this event.
     */
    @Override
    public void addRobotHasStoppedNotifyListener(HasRobotHasStoppedNotifyListener toAdd) {
        _robotHasStoppedNotifyCommand.addRobotHasStoppedNotifyListener(toAdd);
    }

    /**
     * Infrared receive and infrared send use different command objects. A listener added here is
     * not told about results of sends, and a listener added through
     * addSendInfraredMessageResponseListener is not told about received messages.
     */
    @Override
    public void addRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener toAdd) {
        _robotToRobotInfraredMessageReceivedNotifyCommand.addRobotToRobotInfraredMessageReceivedNotifyListener(toAdd);
    }

    /**
     * Registers only for 16-bit frame saves. Replies for 64-bit frame saves go to the listeners
     * added in the next method.
     */
    @Override
    public void addSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener toAdd) {
        _saveCompressedFramePlayer16BitFrameCommand.addSaveCompressedFramePlayer16BitFrameResponseListener(toAdd);
    }

    @Override
    public void addSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener toAdd) {
        _saveCompressedFramePlayer64BitFrameCommand.addSaveCompressedFramePlayer64BitFrameResponseListener(toAdd);
    }

    @Override
    public void addSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener toAdd) {
        _saveCompressedFramePlayerAnimationCommand.addSaveCompressedFramePlayerAnimationResponseListener(toAdd);
    }

    @Override
    public void addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener toAdd) {
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(toAdd);
    }
    /**
     * The shell command and the console string command are separate objects. A listener for one is
     * never added to the other by this class.
     */
    @Override
    public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener toAdd) {
        _sendCommandToShellCommand.addSendCommandToShellResponseListener(toAdd);
    }

    @Override
    public void addSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener toAdd) {
        _sendInfraredMessageCommand.addSendInfraredMessageResponseListener(toAdd);
    }

    /**
     * Unlike most methods here, this listener type has no Response in its name. Registration is
     * still a direct hand-off to the console command object.
     */
    @Override
    public void addSendStringToConsoleListener(HasSendStringToConsoleListener toAdd) {
        _sendStringToConsoleCommand.addSendStringToConsoleListener(toAdd);
    }

    /**
     * Collision and sensor-streaming events come from separate notify command objects. Subscribing
     * to both takes two calls.
     */
    @Override
    public void addSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener toAdd) {
        _sensitivityBasedCollisionDetectedNotifyCommand.addSensitivityBasedCollisionDetectedNotifyListener(toAdd);
    }

    @Override
    public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener toAdd) {
        _sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(toAdd);
    }

    /**
     * Each mask-width method registers on a different object. Adding the same listener through two
     * of these methods registers it on both objects.
     */
    @Override
    public void addSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener toAdd) {
        _setAllLedsWith16BitMaskCommand.addSetAllLedsWith16BitMaskResponseListener(toAdd);
    }

    @Override
    public void addSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener toAdd) {
        _setAllLedsWith32BitMaskCommand.addSetAllLedsWith32BitMaskResponseListener(toAdd);
    }

    @Override
    public void addSetAllLedsWith64BitMaskResponseListener(HasSetAllLedsWith64BitMaskResponseListener toAdd) {
        _setAllLedsWith64BitMaskCommand.addSetAllLedsWith64BitMaskResponseListener(toAdd);
    }

    @Override
    public void addSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener toAdd) {
        _setAllLedsWith8BitMaskCommand.addSetAllLedsWith8BitMaskResponseListener(toAdd);
    }

    /**
     * Registers on the display animation command. This is separate from the
     * compressed-frame-player commands in the io group, whose listeners are added through their
     * own methods.
     */
    @Override
    public void addSetAnimationIdAndLoopingResponseListener(HasSetAnimationIdAndLoopingResponseListener toAdd) {
        _setAnimationIdAndLoopingCommand.addSetAnimationIdAndLoopingResponseListener(toAdd);
    }

    /**
     * The listener is handed to the battery calibration command only. This class sends no values
     * and checks none.
     */
    @Override
    public void addSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener toAdd) {
        _setBatteryCalibrationSlopeAndInterceptCommand.addSetBatteryCalibrationSlopeAndInterceptResponseListener(toAdd);
    }

    /**
     * Registration only; the Bluetooth name is not changed by this call.
     */
    @Override
    public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener toAdd) {
        _setBluetoothNameCommand.addSetBluetoothNameResponseListener(toAdd);
    }

    /**
     * Like every other method here, this one performs no check on toAdd before forwarding it to
     * the command object.
     */
    @Override
    public void addSetComponentParametersResponseListener(HasSetComponentParametersResponseListener toAdd) {
        _setComponentParametersCommand.addSetComponentParametersResponseListener(toAdd);
    }

}
