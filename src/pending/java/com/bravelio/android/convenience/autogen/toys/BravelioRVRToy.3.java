package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.connection.SetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveDistanceAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveRcNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveTankNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveTimeAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveToPositionNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetDefaultControlSystemForTypeCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetDriveTargetSlewParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithCustomDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithDefaultDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.XyPositionDriveResultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.ClearPendingUpdateProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.SetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.io.AssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.DeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith32BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.autogen.commands.power.SleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.WakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ClearStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureSensitivityBasedCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.commands.sensor.SetLocatorFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StreamingServiceDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.ClearEventLogCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.ClearSosMessageCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.SetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.SosMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.WriteConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.SetPlayModeCommand;
import com.bravelio.android.convenience.autogen.listeners.connection.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetCustomControlSystemTimeoutResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetDefaultControlSystemForTypeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetDriveTargetSlewParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithCustomDecelerationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasXyPositionDriveResultNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasSetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith32BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerOneColorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetLocatorFlagsResponseListener;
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
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasSosMessageNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasWriteConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasSetPlayModeResponseListener;

/**
 * Toy for the RVR. It holds one command object per supported operation and forwards each interface
 * call to that object. Every command call below ends with a byte built by
 * PrivateUtilities.nibblesToByte from a two-element array. The first element is always 0x01; only
 * the second element changes from call to call.
 */
public class BravelioRVRToy extends Toy implements HasBravelioRVRToy 
{
    /**
     * One field per command. Each field is dereferenced without a null check, so it must be set
     * before any add or command method that uses it runs, or that method throws
     * NullPointerException.
     */
    private ClearEventLogCommand _clearEventLogCommand;
    private ClearPendingUpdateProcessorsCommand _clearPendingUpdateProcessorsCommand;
    private ClearSosMessageCommand _clearSosMessageCommand;
    private ClearStreamingServiceCommand _clearStreamingServiceCommand;
    private StartRobotToRobotInfraredBroadcastingCommand _startRobotToRobotInfraredBroadcastingCommand;
    private StartRobotToRobotInfraredEvadingCommand _startRobotToRobotInfraredEvadingCommand;
    private StartRobotToRobotInfraredFollowingCommand _startRobotToRobotInfraredFollowingCommand;
    private StartStreamingServiceCommand _startStreamingServiceCommand;
    private StopRobotToRobotInfraredBroadcastingCommand _stopRobotToRobotInfraredBroadcastingCommand;
    private StopRobotToRobotInfraredEvadingCommand _stopRobotToRobotInfraredEvadingCommand;
    private StopRobotToRobotInfraredFollowingCommand _stopRobotToRobotInfraredFollowingCommand;
    private StopStreamingServiceCommand _stopStreamingServiceCommand;
    private ConfigureSensitivityBasedCollisionDetectionCommand _configureSensitivityBasedCollisionDetectionCommand;
    private ConfigureStreamingServiceCommand _configureStreamingServiceCommand;
    private AssignCompressedFramePlayerFramesToAnimationCommand _assignCompressedFramePlayerFramesToAnimationCommand;
    private DeleteAllCompressedFramePlayerAnimationsAndFramesCommand _deleteAllCompressedFramePlayerAnimationsAndFramesCommand;
    private SetAllLedsWith32BitMaskCommand _setAllLedsWith32BitMaskCommand;
    private SetCompressedFramePlayerOneColorCommand _setCompressedFramePlayerOneColorCommand;
    private SetPendingUpdateForProcessorsCommand _setPendingUpdateForProcessorsCommand;
    private SetBluetoothNameCommand _setBluetoothNameCommand;
    private SetConfigBlockCommand _setConfigBlockCommand;
    private WriteConfigBlockCommand _writeConfigBlockCommand;
    private SetPlayModeCommand _setPlayModeCommand;
    private SetComponentParametersCommand _setComponentParametersCommand;
    private SetCustomControlSystemTimeoutCommand _setCustomControlSystemTimeoutCommand;
    private SetDefaultControlSystemForTypeCommand _setDefaultControlSystemForTypeCommand;
    private SetDriveTargetSlewParametersCommand _setDriveTargetSlewParametersCommand;
    private SetRawMotorsCommand _setRawMotorsCommand;
    private StopWithCustomDecelerationCommand _stopWithCustomDecelerationCommand;
    private StopWithDefaultDecelerationCommand _stopWithDefaultDecelerationCommand;
    private DriveDistanceAtYawNormalizedCommand _driveDistanceAtYawNormalizedCommand;
    private DriveRcNormalizedCommand _driveRcNormalizedCommand;
    private DriveTankNormalizedCommand _driveTankNormalizedCommand;
    private DriveTimeAtYawNormalizedCommand _driveTimeAtYawNormalizedCommand;
    private DriveToPositionNormalizedCommand _driveToPositionNormalizedCommand;
    private SetLocatorFlagsCommand _setLocatorFlagsCommand;
    private SosMessageNotifyCommand _sosMessageNotifyCommand;
    private SleepCommand _sleepCommand;
    private StreamingServiceDataNotifyCommand _streamingServiceDataNotifyCommand;
    private WakeCommand _wakeCommand;
    private WillSleepNotifyCommand _willSleepNotifyCommand;
    private XyPositionDriveResultNotifyCommand _xyPositionDriveResultNotifyCommand;

    /**
     * Listeners are handed to the matching command object and kept there. This class stores none
     * itself, so registration order and repeated registration of one listener are governed by that
     * command.
     */
    @Override
    public void addSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listener)
    {
        _setAllLedsWith32BitMaskCommand.addSetAllLedsWith32BitMaskResponseListener(listener);
    }

    @Override
    public void addSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener)
    {
        _setCompressedFramePlayerOneColorCommand.addSetCompressedFramePlayerOneColorResponseListener(listener);
    }

    @Override
    public void addSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener)
    {
        _setPendingUpdateForProcessorsCommand.addSetPendingUpdateForProcessorsResponseListener(listener);
    }

    @Override
    public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
    {
        _setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
    }

    @Override
    public void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener)
    {
        _setConfigBlockCommand.addSetConfigBlockResponseListener(listener);
    }

    @Override
    public void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener)
    {
        _writeConfigBlockCommand.addWriteConfigBlockResponseListener(listener);
    }

    @Override
    public void addSetPlayModeResponseListener(HasSetPlayModeResponseListener listener)
    {
        _setPlayModeCommand.addSetPlayModeResponseListener(listener);
    }

    @Override
    public void addSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener)
    {
        _setComponentParametersCommand.addSetComponentParametersResponseListener(listener);
    }

    @Override
    public void addSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener)
    {
        _setCustomControlSystemTimeoutCommand.addSetCustomControlSystemTimeoutResponseListener(listener);
    }

    @Override
    public void addSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener listener)
    {
        _setDefaultControlSystemForTypeCommand.addSetDefaultControlSystemForTypeResponseListener(listener);
    }

    @Override
    public void addSetDriveTargetSlewParametersResponseListener(HasSetDriveTargetSlewParametersResponseListener listener)
    {
        _setDriveTargetSlewParametersCommand.addSetDriveTargetSlewParametersResponseListener(listener);
    }

    @Override
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
    {
        _setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
    }

    @Override
    public void addStopWithCustomDecelerationResponseListener(HasStopWithCustomDecelerationResponseListener listener)
    {
        _stopWithCustomDecelerationCommand.addStopWithCustomDecelerationResponseListener(listener);
    }

    @Override
    public void addStopWithDefaultDecelerationResponseListener(HasStopWithDefaultDecelerationResponseListener listener)
    {
        _stopWithDefaultDecelerationCommand.addStopWithDefaultDecelerationResponseListener(listener);
    }

    @Override
    public void addStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener)
    {
        _startRobotToRobotInfraredBroadcastingCommand.addStartRobotToRobotInfraredBroadcastingResponseListener(listener);
    }

    @Override
    public void addStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener)
    {
        _startRobotToRobotInfraredEvadingCommand.addStartRobotToRobotInfraredEvadingResponseListener(listener);
    }

    @Override
    public void addStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener)
    {
        _startRobotToRobotInfraredFollowingCommand.addStartRobotToRobotInfraredFollowingResponseListener(listener);
    }

    @Override
    public void addStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener listener)
    {
        _startStreamingServiceCommand.addStartStreamingServiceResponseListener(listener);
    }

    @Override
    public void addStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener)
    {
        _stopRobotToRobotInfraredBroadcastingCommand.addStopRobotToRobotInfraredBroadcastingResponseListener(listener);
    }

    @Override
    public void addStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener)
    {
        _stopRobotToRobotInfraredEvadingCommand.addStopRobotToRobotInfraredEvadingResponseListener(listener);
    }

    @Override
    public void addStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener)
    {
        _stopRobotToRobotInfraredFollowingCommand.addStopRobotToRobotInfraredFollowingResponseListener(listener);
    }

    @Override
    public void addStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener listener)
    {
        _stopStreamingServiceCommand.addStopStreamingServiceResponseListener(listener);
    }

    @Override
    public void addSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener)
    {
        _setLocatorFlagsCommand.addSetLocatorFlagsResponseListener(listener);
    }

    /**
     * This and the streaming data, will-sleep and XY drive result registrations go to notify
     * command objects that have no send method in this class. Their listeners are reached only
     * through those objects.
     */
    @Override
    public void addSosMessageNotifyListener(HasSosMessageNotifyListener listener)
    {
        _sosMessageNotifyCommand.addSosMessageNotifyListener(listener);
    }

    /**
     * Sleep and wake take response listeners here, but this class has no method that sends either
     * command.
     */
    @Override
    public void addSleepResponseListener(HasSleepResponseListener listener)
    {
        _sleepCommand.addSleepResponseListener(listener);
    }

    @Override
    public void addStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener listener)
    {
        _streamingServiceDataNotifyCommand.addStreamingServiceDataNotifyListener(listener);
    }

    @Override
    public void addWakeResponseListener(HasWakeResponseListener listener)
    {
        _wakeCommand.addWakeResponseListener(listener);
    }

    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener)
    {
        _willSleepNotifyCommand.addWillSleepNotifyListener(listener);
    }

    @Override
    public void addXyPositionDriveResultNotifyListener(HasXyPositionDriveResultNotifyListener listener)
    {
        _xyPositionDriveResultNotifyCommand.addXyPositionDriveResultNotifyListener(listener);
    }

    /**
     * Collision detection uses the fixed pair {0x01, 0x02}, the same pair as the five drive
     * methods. Every other fixed pair in this class is {0x01, 0x01}.
     */
    @Override
    public void configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods detectionMethod, SensorEnums.SensitivityLevels accelerometerSensitivityLevel, int accelerometerSpikeDelayTimeThreshold)
    {
       _configureSensitivityBasedCollisionDetectionCommand.configureSensitivityBasedCollisionDetection(detectionMethod, accelerometerSensitivityLevel, accelerometerSpikeDelayTimeThreshold, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x02}));
    }

    /**
     * streamingCount is not forwarded as its own argument. It reaches the command only as the
     * second element of the pair, beside the fixed 0x01. Nothing here checks it against what
     * nibblesToByte accepts for an element.
     */
    @Override
    public void configureStreamingService(short interval, short[] sensorMasks, byte streamingCount)
    {
       _configureStreamingServiceCommand.configureStreamingService(interval, sensorMasks, PrivateUtilities.nibblesToByte(new byte[] {0x01, streamingCount}));
    }

    /**
     * numberOfFrames and frameIds are forwarded separately. Nothing here checks that the count
     * equals frameIds.length, and a null or empty frameIds is passed on unchanged.
     */
    @Override
    public void assignCompressedFramePlayerFramesToAnimation(short animationId, int numberOfFrames, int[] frameIds)
    {
       _assignCompressedFramePlayerFramesToAnimationCommand.assignCompressedFramePlayerFramesToAnimation(animationId, numberOfFrames, frameIds, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x01}));
    }

    /**
     * eventCount reaches the command only as the second element of the pair. It is never passed
     * separately and is not range-checked here.
     */
    @Override
    public void clearEventLog(byte eventCount)
    {
       _clearEventLogCommand.clearEventLog(PrivateUtilities.nibblesToByte(new byte[] {0x01, eventCount}));
    }

    /**
     * processorIds is forwarded as given, null or empty included. The pair is the fixed {0x01,
     * 0x01}.
     */
    @Override
    public void clearPendingUpdateProcessors(short[] processorIds)
    {
       _clearPendingUpdateProcessorsCommand.clearPendingUpdateProcessors(processorIds, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x01}));
    }

    /**
     * Takes nothing from the caller. The only value sent is the fixed pair {0x01, 0x01}.
     */
    @Override
    public void clearSosMessage()
    {
       _clearSosMessageCommand.clearSosMessage(PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x01}));
    }

    /**
     * Like clearEventLog, the caller's streamingServicesCount is carried only as the second
     * element of the pair.
     */
    @Override
    public void clearStreamingService(byte streamingServicesCount)
    {
       _clearStreamingServiceCommand.clearStreamingService(PrivateUtilities.nibblesToByte(new byte[] {0x01, streamingServicesCount}));
    }

    /**
     * Takes nothing from the caller and sends only the fixed pair {0x01, 0x01}. Calling it twice
     * sends the same arguments twice.
     */
    @Override
    public void deleteAllCompressedFramePlayerAnimationsAndFrames()
    {
       _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.deleteAllCompressedFramePlayerAnimationsAndFrames(PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x01}));
    }

    /**
     * All five drive methods send the fixed pair {0x01, 0x02}. Their parameters are forwarded in
     * declaration order with no range check or clamping here, whatever their names say.
     */
    @Override
    public void driveDistanceAtYawNormalized(short normalizedHeading, byte behaviorFlags, float normalizedDistance)
    {
       _driveDistanceAtYawNormalizedCommand.driveDistanceAtYawNormalized(normalizedHeading, behaviorFlags, normalizedDistance, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x02}));
    }

    /**
     * Java byte is signed, -128..127. A caller holding an unsigned 0..255 value must cast it, so
     * 200 arrives as (byte) 200 == -56. The short heading rate likewise holds -32768..32767.
     */
    @Override
    public void driveRcNormalized(byte normalizedSpeed, byte normalizedHeading, short normalizedHeadingRate)
    {
       _driveRcNormalizedCommand.driveRcNormalized(normalizedSpeed, normalizedHeading, normalizedHeadingRate, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x02}));
    }

    /**
     * Left speed is passed before right speed, and both are signed bytes as described above.
     * Swapping the arguments at a call site changes which side gets which value, with nothing here
     * to catch it.
     */
    @Override
    public void driveTankNormalized(byte normalizedLeftSpeed, byte normalizedRightSpeed)
    {
       _driveTankNormalizedCommand.driveTankNormalized(normalizedLeftSpeed, normalizedRightSpeed, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x02}));
    }

    /**
     * The drive time is a short. A value above 32767 must be cast by the caller and wraps, so
     * 40000 arrives as -25536. The heading here is a float while the speed is a byte, so argument
     * order matters.
     */
    @Override
    public void driveTimeAtYawNormalized(short normalizedDriveTime, byte normalizedForwardSpeed, float normalizedHeading)
    {
       _driveTimeAtYawNormalizedCommand.driveTimeAtYawNormalized(normalizedDriveTime, normalizedForwardSpeed, normalizedHeading, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x02}));
    }

    /**
     * The timeout is a short and follows the same wrap rule as the drive time above. Target X and
     * Y are floats and are forwarded unchanged, as are the flags and the short heading.
     */
    @Override
    public void driveToPositionNormalized(short timeout, float normalizedTargetX, float normalizedTargetY, byte driveFlags, short normalizedHeading)
    {
       _driveToPositionNormalizedCommand.driveToPositionNormalized(timeout, normalizedTargetX, normalizedTargetY, driveFlags, normalizedHeading, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x02}));
    }

}
