package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.display.SetDisplayColorCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetDisplayLiveSensorDataCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetDisplayRotationCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetDisplayTextCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetDefaultControlSystemForTypeCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithCustomDecelerationAndStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithDefaultDecelerationAndStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithDefaultDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.SetPinAsGpioInputCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.SetPinAsGpioOutputCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.SetUnrestrictedModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.UnsetGpioInputPinCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.UnsetGpioOutputPinCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.WriteGpioOutputCommand;
import com.bravelio.android.convenience.autogen.commands.io.ResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.ResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayer16BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayer64BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.autogen.commands.power.SleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.WakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StreamingServiceDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.SetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.WriteConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.SetPlayModeCommand;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayColorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayLiveSensorDataResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayRotationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayTextResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetCustomControlSystemTimeoutResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetDefaultControlSystemForTypeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithCustomDecelerationAndStabilizationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationAndStabilizationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetPinAsGpioInputResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetPinAsGpioOutputResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetUnrestrictedModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasUnsetGpioInputPinResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasUnsetGpioOutputPinResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasWriteGpioOutputResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStreamingServiceDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasSetConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasWriteConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasSetPlayModeResponseListener;

/**
 * Toy for this robot that forwards every operation to a command object of its own, one field per
 * operation. The class keeps no other state: listener lists and message building live in those
 * command objects, so this class is only usable once each field it reaches for holds an instance.
 */
public class BravelioBoltPlusToy extends Toy implements HasBravelioBoltPlusToy {
    /**
     * Every method below dereferences its field with no null check, so a field must be assigned
     * before its matching method is called; an unset field makes that call throw
     * NullPointerException. Removal reaches only the instance the field holds at call time, so
     * replacing a field cuts the path to listeners held by the earlier instance.
     */
    private WriteConfigBlockCommand _writeConfigBlockCommand;
    private SetConfigBlockCommand _setConfigBlockCommand;
    private SetPlayModeCommand _setPlayModeCommand;
    private SleepCommand _sleepCommand;
    private WakeCommand _wakeCommand;
    private WillSleepNotifyCommand _willSleepNotifyCommand;
    private SetDisplayColorCommand _setDisplayColorCommand;
    private SetDisplayTextCommand _setDisplayTextCommand;
    private SetDisplayRotationCommand _setDisplayRotationCommand;
    private SetDisplayLiveSensorDataCommand _setDisplayLiveSensorDataCommand;
    private SetRawMotorsCommand _setRawMotorsCommand;
    private ResetYawCommand _resetYawCommand;
    private SetDefaultControlSystemForTypeCommand _setDefaultControlSystemForTypeCommand;
    private SetCustomControlSystemTimeoutCommand _setCustomControlSystemTimeoutCommand;
    private StopWithDefaultDecelerationCommand _stopWithDefaultDecelerationCommand;
    private StopWithCustomDecelerationAndStabilizationCommand _stopWithCustomDecelerationAndStabilizationCommand;
    private StopWithDefaultDecelerationAndStabilizationCommand _stopWithDefaultDecelerationAndStabilizationCommand;
    private SetSensorStreamingMaskCommand _setSensorStreamingMaskCommand;
    private SetExtendedSensorStreamingMaskCommand _setExtendedSensorStreamingMaskCommand;
    private ResetLocatorXAndYCommand _resetLocatorXAndYCommand;
    private StartRobotToRobotInfraredBroadcastingCommand _startRobotToRobotInfraredBroadcastingCommand;
    private StartRobotToRobotInfraredFollowingCommand _startRobotToRobotInfraredFollowingCommand;
    private StopRobotToRobotInfraredBroadcastingCommand _stopRobotToRobotInfraredBroadcastingCommand;
    private StopRobotToRobotInfraredFollowingCommand _stopRobotToRobotInfraredFollowingCommand;
    private StartRobotToRobotInfraredEvadingCommand _startRobotToRobotInfraredEvadingCommand;
    private StopRobotToRobotInfraredEvadingCommand _stopRobotToRobotInfraredEvadingCommand;
    private StartStreamingServiceCommand _startStreamingServiceCommand;
    private StopStreamingServiceCommand _stopStreamingServiceCommand;
    private StreamingServiceDataNotifyCommand _streamingServiceDataNotifyCommand;
    private SaveCompressedFramePlayer64BitFrameCommand _saveCompressedFramePlayer64BitFrameCommand;
    private SaveCompressedFramePlayerAnimationCommand _saveCompressedFramePlayerAnimationCommand;
    private ResumeCompressedFramePlayerAnimationCommand _resumeCompressedFramePlayerAnimationCommand;
    private ResetCompressedFramePlayerAnimationCommand _resetCompressedFramePlayerAnimationCommand;
    private SaveCompressedFramePlayerAnimationWithoutFramesCommand _saveCompressedFramePlayerAnimationWithoutFramesCommand;
    private SaveCompressedFramePlayer16BitFrameCommand _saveCompressedFramePlayer16BitFrameCommand;
    private WriteGpioOutputCommand _writeGpioOutputCommand;
    private SetPinAsGpioInputCommand _setPinAsGpioInputCommand;
    private SetPinAsGpioOutputCommand _setPinAsGpioOutputCommand;
    private UnsetGpioInputPinCommand _unsetGpioInputPinCommand;
    private UnsetGpioOutputPinCommand _unsetGpioOutputPinCommand;
    private SetUnrestrictedModeCommand _setUnrestrictedModeCommand;

    /**
     * The remove methods are plain pass-throughs. What happens for a listener that was never
     * added, was added twice, or is null is decided by the command object, not here.
     */
    @Override
    public void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener) {
        _setConfigBlockCommand.removeSetConfigBlockResponseListener(listener);
    }


    @Override
    public void removeSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener) {
        _setCustomControlSystemTimeoutCommand.removeSetCustomControlSystemTimeoutResponseListener(listener);
    }


    @Override
    public void removeSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener listener) {
        _setDefaultControlSystemForTypeCommand.removeSetDefaultControlSystemForTypeResponseListener(listener);
    }


    @Override
    public void removeSetDisplayColorResponseListener(HasSetDisplayColorResponseListener listener) {
        _setDisplayColorCommand.removeSetDisplayColorResponseListener(listener);
    }


    @Override
    public void removeSetDisplayLiveSensorDataResponseListener(HasSetDisplayLiveSensorDataResponseListener listener) {
        _setDisplayLiveSensorDataCommand.removeSetDisplayLiveSensorDataResponseListener(listener);
    }


    @Override
    public void removeSetDisplayRotationResponseListener(HasSetDisplayRotationResponseListener listener) {
        _setDisplayRotationCommand.removeSetDisplayRotationResponseListener(listener);
    }


    @Override
    public void removeSetDisplayTextResponseListener(HasSetDisplayTextResponseListener listener) {
        _setDisplayTextCommand.removeSetDisplayTextResponseListener(listener);
    }


    @Override
    public void removeSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener) {
        _setExtendedSensorStreamingMaskCommand.removeSetExtendedSensorStreamingMaskResponseListener(listener);
    }


    @Override
    public void removeSetPinAsGpioInputResponseListener(HasSetPinAsGpioInputResponseListener listener) {
        _setPinAsGpioInputCommand.removeSetPinAsGpioInputResponseListener(listener);
    }


    @Override
    public void removeSetPinAsGpioOutputResponseListener(HasSetPinAsGpioOutputResponseListener listener) {
        _setPinAsGpioOutputCommand.removeSetPinAsGpioOutputResponseListener(listener);
    }


    @Override
    public void removeSetPlayModeResponseListener(HasSetPlayModeResponseListener listener) {
        _setPlayModeCommand.removeSetPlayModeResponseListener(listener);
    }


    @Override
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
        _setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
    }


    @Override
    public void removeSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener) {
        _setSensorStreamingMaskCommand.removeSetSensorStreamingMaskResponseListener(listener);
    }


    @Override
    public void removeSetUnrestrictedModeResponseListener(HasSetUnrestrictedModeResponseListener listener) {
        _setUnrestrictedModeCommand.removeSetUnrestrictedModeResponseListener(listener);
    }


    /**
     * The sleep response listener lives on _sleepCommand; the sleep notification listener lives on
     * _willSleepNotifyCommand. Removing one never touches the other.
     */
    @Override
    public void removeSleepResponseListener(HasSleepResponseListener listener) {
        _sleepCommand.removeSleepResponseListener(listener);
    }


    @Override
    public void removeStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener) {
        _startRobotToRobotInfraredBroadcastingCommand.removeStartRobotToRobotInfraredBroadcastingResponseListener(listener);
    }


    @Override
    public void removeStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener) {
        _startRobotToRobotInfraredEvadingCommand.removeStartRobotToRobotInfraredEvadingResponseListener(listener);
    }


    @Override
    public void removeStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener) {
        _startRobotToRobotInfraredFollowingCommand.removeStartRobotToRobotInfraredFollowingResponseListener(listener);
    }


    /**
     * Start and stop streaming keep separate listener sets on separate commands, and streamed data
     * has a third; removing a listener here affects only the start response.
     */
    @Override
    public void removeStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener listener) {
        _startStreamingServiceCommand.removeStartStreamingServiceResponseListener(listener);
    }


    @Override
    public void removeStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener) {
        _stopRobotToRobotInfraredBroadcastingCommand.removeStopRobotToRobotInfraredBroadcastingResponseListener(listener);
    }


    @Override
    public void removeStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener) {
        _stopRobotToRobotInfraredEvadingCommand.removeStopRobotToRobotInfraredEvadingResponseListener(listener);
    }


    @Override
    public void removeStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener) {
        _stopRobotToRobotInfraredFollowingCommand.removeStopRobotToRobotInfraredFollowingResponseListener(listener);
    }


    /**
     * Stop-streaming listeners belong to _stopStreamingServiceCommand alone, apart from the start
     * and data-notify listeners.
     */
    @Override
    public void removeStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener listener) {
        _stopStreamingServiceCommand.removeStopStreamingServiceResponseListener(listener);
    }


    @Override
    public void removeStopWithCustomDecelerationAndStabilizationResponseListener(HasStopWithCustomDecelerationAndStabilizationResponseListener listener) {
        _stopWithCustomDecelerationAndStabilizationCommand.removeStopWithCustomDecelerationAndStabilizationResponseListener(listener);
    }


    @Override
    public void removeStopWithDefaultDecelerationAndStabilizationResponseListener(HasStopWithDefaultDecelerationAndStabilizationResponseListener listener) {
        _stopWithDefaultDecelerationAndStabilizationCommand.removeStopWithDefaultDecelerationAndStabilizationResponseListener(listener);
    }


    @Override
    public void removeStopWithDefaultDecelerationResponseListener(HasStopWithDefaultDecelerationResponseListener listener) {
        _stopWithDefaultDecelerationCommand.removeStopWithDefaultDecelerationResponseListener(listener);
    }


    /**
     * This is a notification listener, not a response listener: it is removed from
     * _streamingServiceDataNotifyCommand, not from the start or stop streaming commands, even
     * though all three concern streaming.
     */
    @Override
    public void removeStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener listener) {
        _streamingServiceDataNotifyCommand.removeStreamingServiceDataNotifyListener(listener);
    }


    @Override
    public void removeUnsetGpioInputPinResponseListener(HasUnsetGpioInputPinResponseListener listener) {
        _unsetGpioInputPinCommand.removeUnsetGpioInputPinResponseListener(listener);
    }


    @Override
    public void removeUnsetGpioOutputPinResponseListener(HasUnsetGpioOutputPinResponseListener listener) {
        _unsetGpioOutputPinCommand.removeUnsetGpioOutputPinResponseListener(listener);
    }


    @Override
    public void removeWakeResponseListener(HasWakeResponseListener listener) {
        _wakeCommand.removeWakeResponseListener(listener);
    }


    /**
     * Notification listener held by _willSleepNotifyCommand, separate from the response listeners
     * on _sleepCommand and _wakeCommand.
     */
    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
        _willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
    }


    @Override
    public void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener) {
        _writeConfigBlockCommand.removeWriteConfigBlockResponseListener(listener);
    }


    @Override
    public void removeWriteGpioOutputResponseListener(HasWriteGpioOutputResponseListener listener) {
        _writeGpioOutputCommand.removeWriteGpioOutputResponseListener(listener);
    }


    /**
     * Every send method in this class passes the same last argument,
     * PrivateUtilities.nibblesToByte applied to the pair {1, 1}, built from a new two-element
     * array on each call. Callers cannot choose it. Keep it identical across the methods; changing
     * it in one place makes that command carry a different value from all of its siblings.
     */
    @Override
        public void resetCompressedFramePlayerAnimation() {
            _resetCompressedFramePlayerAnimationCommand.resetCompressedFramePlayerAnimation(         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }


    /**
     * Takes nothing from the caller; the only value sent is the fixed trailing byte shared with
     * the other send methods.
     */
    @Override
        public void resetLocatorXAndY() {
            _resetLocatorXAndYCommand.resetLocatorXAndY(                     PrivateUtilities.nibblesToByte(new byte[] { 1,                     1} ));
        }


    /**
     * Same shape as resetLocatorXAndY: no caller arguments, only the shared fixed byte.
     */
    @Override
        public void resetYaw() {
            _resetYawCommand.resetYaw(         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }


    /**
     * No caller arguments; the shared fixed byte is the whole payload handed to the command.
     */
    @Override
        public void resumeCompressedFramePlayerAnimation() {
            _resumeCompressedFramePlayerAnimationCommand.resumeCompressedFramePlayerAnimation(         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }


    /**
     * frameIndex and the four int colors go to the command unchanged, in the same order, with no
     * range check or masking here; any limit on their values is enforced, if at all, by the
     * command. The fixed byte is appended after them.
     */
    @Override
        public void saveCompressedFramePlayer16BitFrame(int frameIndex, int color4B0, int color4B1, int color4B2, int color4B3) {
            _saveCompressedFramePlayer16BitFrameCommand.saveCompressedFramePlayer16BitFrame( frameIndex,  color4B0,  color4B1,  color4B2,  color4B3,         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }


    /**
     * Same as the 16-bit variant except that the four colors are long. They are forwarded as long
     * without narrowing here, so any conversion to the wire size happens in the command. The fixed
     * byte goes last.
     */
    @Override
        public void saveCompressedFramePlayer64BitFrame(int frameIndex, long color4B0, long color4B1, long color4B2, long color4B3) {
            _saveCompressedFramePlayer64BitFrameCommand.saveCompressedFramePlayer64BitFrame( frameIndex,  color4B0,  color4B1,  color4B2,  color4B3,         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }


    /**
     * numFrames, frameIndices with its separate frameIndicesLength, and frameTimes are forwarded
     * as given. Nothing here compares numFrames or frameIndicesLength with frameIndices.length or
     * frameTimes.length, and the arrays are handed over by reference without a copy in this
     * method. All seven caller arguments keep their order; the fixed byte is added as the eighth.
     */
    @Override
        public void saveCompressedFramePlayerAnimation(short animationID, short firstFrameTime, boolean resetAnimation, short numFrames, short[] frameIndices, int frameIndicesLength, int[] frameTimes) {
            _saveCompressedFramePlayerAnimationCommand.saveCompressedFramePlayerAnimation( animationID,  firstFrameTime,  resetAnimation,  numFrames,  frameIndices,  frameIndicesLength,  frameTimes,         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }


    /**
     * Same parameters and order as saveCompressedFramePlayerAnimation minus frameTimes. The array
     * and its length are passed through unchecked and uncopied, followed by the shared fixed byte.
     */
    @Override
        public void saveCompressedFramePlayerAnimationWithoutFrames(short animationID, short firstFrameTime, boolean resetAnimation, short numFrames, short[] frameIndices, int frameIndicesLength) {
            _saveCompressedFramePlayerAnimationWithoutFramesCommand.saveCompressedFramePlayerAnimationWithoutFrames( animationID,  firstFrameTime,  resetAnimation,  numFrames,  frameIndices,  frameIndicesLength,         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }


}
