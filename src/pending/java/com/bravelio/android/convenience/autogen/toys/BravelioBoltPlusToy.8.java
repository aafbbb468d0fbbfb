package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendStringToConsoleCommand;
import com.bravelio.android.convenience.autogen.commands.connection.SetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetAnimationIdAndLoopingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ReachedEndDriveForTimeAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ReachedEndDriveToDistanceAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.RobotHasStoppedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ReadGpioInputCommand;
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
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerFrameRotationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerPixelCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerSingleCharacterCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerTextScrollingCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerTextScrollingNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.SetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.RobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SendInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensitivityBasedCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendCommandToShellResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendStringToConsoleListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetAnimationIdAndLoopingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasRobotHasStoppedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasReadGpioInputResponseListener;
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
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerFrameRotationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerOneColorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerPixelResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerSingleCharacterResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasSetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasResetLocatorXAndYResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSendInfraredMessageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensorStreamingDataNotifyListener;

/**
 * Toy subclass that implements HasBravelioBoltPlusToy by holding one command object per command kind
 * and routing each listener removal to the command that matches its listener type. The class keeps
 * no listener collection of its own, so every removal depends on the matching command field being
 * set. Calling a remove method while that field is null throws a NullPointerException before any
 * listener is touched.
 */
public class BravelioBoltPlusToy extends Toy implements HasBravelioBoltPlusToy
{
    /**
     * One field per command kind, and each field is used by exactly one remove method below. When
     * a command is added, its field and its remove method have to be added together, or the
     * interface method has nowhere to route.
     */
    private SendCommandToShellCommand _sendCommandToShellCommand;
    private SendStringToConsoleCommand _sendStringToConsoleCommand;
    private SetBatteryCalibrationSlopeAndInterceptCommand _setBatteryCalibrationSlopeAndInterceptCommand;
    private SetAnimationIdAndLoopingCommand _setAnimationIdAndLoopingCommand;
    private ResetYawCommand _resetYawCommand;
    private SetComponentParametersCommand _setComponentParametersCommand;
    private RobotHasStoppedNotifyCommand _robotHasStoppedNotifyCommand;
    private ReachedEndDriveForTimeAsyncCommand _reachedEndDriveForTimeAsyncCommand;
    private ReachedEndDriveToDistanceAsyncCommand _reachedEndDriveToDistanceAsyncCommand;
    private SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
    private ResetLocatorXAndYCommand _resetLocatorXAndYCommand;
    private RobotToRobotInfraredMessageReceivedNotifyCommand _robotToRobotInfraredMessageReceivedNotifyCommand;
    private SendInfraredMessageCommand _sendInfraredMessageCommand;
    private SensitivityBasedCollisionDetectedNotifyCommand _sensitivityBasedCollisionDetectedNotifyCommand;
    private SetBluetoothNameCommand _setBluetoothNameCommand;
    private SetAllLedsWith16BitMaskCommand _setAllLedsWith16BitMaskCommand;
    private SetAllLedsWith32BitMaskCommand _setAllLedsWith32BitMaskCommand;
    private SetAllLedsWith64BitMaskCommand _setAllLedsWith64BitMaskCommand;
    private SetAllLedsWith8BitMaskCommand _setAllLedsWith8BitMaskCommand;
    private SetCompressedFramePlayerPixelCommand _setCompressedFramePlayerPixelCommand;
    private SetCompressedFramePlayerCommand _setCompressedFramePlayerCommand;
    private SetCompressedFramePlayerOneColorCommand _setCompressedFramePlayerOneColorCommand;
    private SaveCompressedFramePlayer64BitFrameCommand _saveCompressedFramePlayer64BitFrameCommand;
    private SaveCompressedFramePlayerAnimationCommand _saveCompressedFramePlayerAnimationCommand;
    private PlayCompressedFramePlayerAnimationCommand _playCompressedFramePlayerAnimationCommand;
    private PlayCompressedFramePlayerFrameCommand _playCompressedFramePlayerFrameCommand;
    private ResumeCompressedFramePlayerAnimationCommand _resumeCompressedFramePlayerAnimationCommand;
    private ResetCompressedFramePlayerAnimationCommand _resetCompressedFramePlayerAnimationCommand;
    private SetCompressedFramePlayerFrameRotationCommand _setCompressedFramePlayerFrameRotationCommand;
    private SetCompressedFramePlayerTextScrollingCommand _setCompressedFramePlayerTextScrollingCommand;
    private SetCompressedFramePlayerTextScrollingNotifyCommand _setCompressedFramePlayerTextScrollingNotifyCommand;
    private SaveCompressedFramePlayerAnimationWithoutFramesCommand _saveCompressedFramePlayerAnimationWithoutFramesCommand;
    private SetCompressedFramePlayerSingleCharacterCommand _setCompressedFramePlayerSingleCharacterCommand;
    private PlayCompressedFramePlayerAnimationWithLoopOptionCommand _playCompressedFramePlayerAnimationWithLoopOptionCommand;
    private SaveCompressedFramePlayer16BitFrameCommand _saveCompressedFramePlayer16BitFrameCommand;
    private ReleaseLedRequestsCommand _releaseLedRequestsCommand;
    private ReadGpioInputCommand _readGpioInputCommand;

    /**
     * Every remove method follows the same rule. It passes the caller's instance straight through,
     * unchanged and unchecked, to the command whose type matches the listener type. Nothing is
     * filtered or logged here, so what happens on a null or unknown listener is decided by the
     * command object.
     */
    @Override
    public void removePlayCompressedFramePlayerAnimationResponseListener(final HasPlayCompressedFramePlayerAnimationResponseListener instance)
    {
        _playCompressedFramePlayerAnimationCommand.removePlayCompressedFramePlayerAnimationResponseListener(instance);
    }

    /**
     * This is a separate command from the plain animation play above. A listener registered for
     * the loop-option variant is only reached through this method, and removing it from the plain
     * variant leaves it in place.
     */
    @Override
    public void removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(final HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener instance)
    {
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(instance);
    }

    @Override
    public void removePlayCompressedFramePlayerFrameResponseListener(final HasPlayCompressedFramePlayerFrameResponseListener instance)
    {
        _playCompressedFramePlayerFrameCommand.removePlayCompressedFramePlayerFrameResponseListener(instance);
    }

    /**
     * Drive-for-time and drive-to-distance completion each have their own command field. Removing
     * a listener from one does not remove it from the other.
     */
    @Override
    public void removeReachedEndDriveForTimeAsyncListener(final HasReachedEndDriveForTimeAsyncListener instance)
    {
        _reachedEndDriveForTimeAsyncCommand.removeReachedEndDriveForTimeAsyncListener(instance);
    }

    @Override
    public void removeReachedEndDriveToDistanceAsyncListener(final HasReachedEndDriveToDistanceAsyncListener instance)
    {
        _reachedEndDriveToDistanceAsyncCommand.removeReachedEndDriveToDistanceAsyncListener(instance);
    }

    @Override
    public void removeReadGpioInputResponseListener(final HasReadGpioInputResponseListener instance)
    {
        _readGpioInputCommand.removeReadGpioInputResponseListener(instance);
    }

    @Override
    public void removeReleaseLedRequestsResponseListener(final HasReleaseLedRequestsResponseListener instance)
    {
        _releaseLedRequestsCommand.removeReleaseLedRequestsResponseListener(instance);
    }

    @Override
    public void removeResetCompressedFramePlayerAnimationResponseListener(final HasResetCompressedFramePlayerAnimationResponseListener instance)
    {
        _resetCompressedFramePlayerAnimationCommand.removeResetCompressedFramePlayerAnimationResponseListener(instance);
    }

    @Override
    public void removeResetLocatorXAndYResponseListener(final HasResetLocatorXAndYResponseListener instance)
    {
        _resetLocatorXAndYCommand.removeResetLocatorXAndYResponseListener(instance);
    }

    @Override
    public void removeResetYawResponseListener(final HasResetYawResponseListener instance)
    {
        _resetYawCommand.removeResetYawResponseListener(instance);
    }

    @Override
    public void removeResumeCompressedFramePlayerAnimationResponseListener(final HasResumeCompressedFramePlayerAnimationResponseListener instance)
    {
        _resumeCompressedFramePlayerAnimationCommand.removeResumeCompressedFramePlayerAnimationResponseListener(instance);
    }

    /**
     * This notify listener is routed to its own command, separate from the drive-completion
     * commands above. Clearing those listeners leaves this one registered.
     */
    @Override
    public void removeRobotHasStoppedNotifyListener(final HasRobotHasStoppedNotifyListener instance)
    {
        _robotHasStoppedNotifyCommand.removeRobotHasStoppedNotifyListener(instance);
    }

    /**
     * Infrared has two commands: the received-message notify command here, and the send command
     * further down. Each one keeps its own listeners.
     */
    @Override
    public void removeRobotToRobotInfraredMessageReceivedNotifyListener(final HasRobotToRobotInfraredMessageReceivedNotifyListener instance)
    {
        _robotToRobotInfraredMessageReceivedNotifyCommand.removeRobotToRobotInfraredMessageReceivedNotifyListener(instance);
    }

    /**
     * The 16-bit and 64-bit frame saves are distinct commands. A listener has to be removed from
     * the same width it was registered on.
     */
    @Override
    public void removeSaveCompressedFramePlayer16BitFrameResponseListener(final HasSaveCompressedFramePlayer16BitFrameResponseListener instance)
    {
        _saveCompressedFramePlayer16BitFrameCommand.removeSaveCompressedFramePlayer16BitFrameResponseListener(instance);
    }

    @Override
    public void removeSaveCompressedFramePlayer64BitFrameResponseListener(final HasSaveCompressedFramePlayer64BitFrameResponseListener instance)
    {
        _saveCompressedFramePlayer64BitFrameCommand.removeSaveCompressedFramePlayer64BitFrameResponseListener(instance);
    }

    @Override
    public void removeSaveCompressedFramePlayerAnimationResponseListener(final HasSaveCompressedFramePlayerAnimationResponseListener instance)
    {
        _saveCompressedFramePlayerAnimationCommand.removeSaveCompressedFramePlayerAnimationResponseListener(instance);
    }

    /**
     * This variant is distinct from the full animation save above. Its listeners are only removed
     * through this method.
     */
    @Override
    public void removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(final HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener instance)
    {
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(instance);
    }

    @Override
    public void removeSendCommandToShellResponseListener(final HasSendCommandToShellResponseListener instance)
    {
        _sendCommandToShellCommand.removeSendCommandToShellResponseListener(instance);
    }

    @Override
    public void removeSendInfraredMessageResponseListener(final HasSendInfraredMessageResponseListener instance)
    {
        _sendInfraredMessageCommand.removeSendInfraredMessageResponseListener(instance);
    }

    /**
     * The listener type for this command has no "Response" in its name, unlike most others. The
     * matching interface method name has to follow the listener type exactly.
     */
    @Override
    public void removeSendStringToConsoleListener(final HasSendStringToConsoleListener instance)
    {
        _sendStringToConsoleCommand.removeSendStringToConsoleListener(instance);
    }

    @Override
    public void removeSensitivityBasedCollisionDetectedNotifyListener(final HasSensitivityBasedCollisionDetectedNotifyListener instance)
    {
        _sensitivityBasedCollisionDetectedNotifyCommand.removeSensitivityBasedCollisionDetectedNotifyListener(instance);
    }

    @Override
    public void removeSensorStreamingDataNotifyListener(final HasSensorStreamingDataNotifyListener instance)
    {
        _sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(instance);
    }

    /**
     * Each LED mask width (8, 16, 32 and 64 bits) has its own command field. Removing a listener
     * for one width leaves any listeners on the other three widths in place.
     */
    @Override
    public void removeSetAllLedsWith16BitMaskResponseListener(final HasSetAllLedsWith16BitMaskResponseListener instance)
    {
        _setAllLedsWith16BitMaskCommand.removeSetAllLedsWith16BitMaskResponseListener(instance);
    }

    @Override
    public void removeSetAllLedsWith32BitMaskResponseListener(final HasSetAllLedsWith32BitMaskResponseListener instance)
    {
        _setAllLedsWith32BitMaskCommand.removeSetAllLedsWith32BitMaskResponseListener(instance);
    }

    @Override
    public void removeSetAllLedsWith64BitMaskResponseListener(final HasSetAllLedsWith64BitMaskResponseListener instance)
    {
        _setAllLedsWith64BitMaskCommand.removeSetAllLedsWith64BitMaskResponseListener(instance);
    }

    @Override
    public void removeSetAllLedsWith8BitMaskResponseListener(final HasSetAllLedsWith8BitMaskResponseListener instance)
    {
        _setAllLedsWith8BitMaskCommand.removeSetAllLedsWith8BitMaskResponseListener(instance);
    }

    @Override
    public void removeSetAnimationIdAndLoopingResponseListener(final HasSetAnimationIdAndLoopingResponseListener instance)
    {
        _setAnimationIdAndLoopingCommand.removeSetAnimationIdAndLoopingResponseListener(instance);
    }

    @Override
    public void removeSetBatteryCalibrationSlopeAndInterceptResponseListener(final HasSetBatteryCalibrationSlopeAndInterceptResponseListener instance)
    {
        _setBatteryCalibrationSlopeAndInterceptCommand.removeSetBatteryCalibrationSlopeAndInterceptResponseListener(instance);
    }

    @Override
    public void removeSetBluetoothNameResponseListener(final HasSetBluetoothNameResponseListener instance)
    {
        _setBluetoothNameCommand.removeSetBluetoothNameResponseListener(instance);
    }

    @Override
    public void removeSetComponentParametersResponseListener(final HasSetComponentParametersResponseListener instance)
    {
        _setComponentParametersCommand.removeSetComponentParametersResponseListener(instance);
    }

    @Override
    public void removeSetCompressedFramePlayerFrameRotationResponseListener(final HasSetCompressedFramePlayerFrameRotationResponseListener instance)
    {
        _setCompressedFramePlayerFrameRotationCommand.removeSetCompressedFramePlayerFrameRotationResponseListener(instance);
    }

    @Override
    public void removeSetCompressedFramePlayerOneColorResponseListener(final HasSetCompressedFramePlayerOneColorResponseListener instance)
    {
        _setCompressedFramePlayerOneColorCommand.removeSetCompressedFramePlayerOneColorResponseListener(instance);
    }

    @Override
    public void removeSetCompressedFramePlayerPixelResponseListener(final HasSetCompressedFramePlayerPixelResponseListener instance)
    {
        _setCompressedFramePlayerPixelCommand.removeSetCompressedFramePlayerPixelResponseListener(instance);
    }

    /**
     * This is the base frame-player command. The pixel, one-color, rotation, single-character and
     * text-scrolling variants each route to their own fields, so removing here does not affect
     * them.
     */
    @Override
    public void removeSetCompressedFramePlayerResponseListener(final HasSetCompressedFramePlayerResponseListener instance)
    {
        _setCompressedFramePlayerCommand.removeSetCompressedFramePlayerResponseListener(instance);
    }

    @Override
    public void removeSetCompressedFramePlayerSingleCharacterResponseListener(final HasSetCompressedFramePlayerSingleCharacterResponseListener instance)
    {
        _setCompressedFramePlayerSingleCharacterCommand.removeSetCompressedFramePlayerSingleCharacterResponseListener(instance);
    }

    /**
     * The text-scrolling notify command is separate from the text-scrolling command that follows.
     * Listeners of one type cannot be removed through the other's method.
     */
    @Override
    public void removeSetCompressedFramePlayerTextScrollingNotifyListener(final HasSetCompressedFramePlayerTextScrollingNotifyListener instance)
    {
        _setCompressedFramePlayerTextScrollingNotifyCommand.removeSetCompressedFramePlayerTextScrollingNotifyListener(instance);
    }

    @Override
    public void removeSetCompressedFramePlayerTextScrollingResponseListener(final HasSetCompressedFramePlayerTextScrollingResponseListener instance)
    {
        _setCompressedFramePlayerTextScrollingCommand.removeSetCompressedFramePlayerTextScrollingResponseListener(instance);
    }



}
