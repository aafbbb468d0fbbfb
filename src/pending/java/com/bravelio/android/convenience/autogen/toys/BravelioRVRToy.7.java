package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.connection.SetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetDefaultControlSystemForTypeCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetDriveTargetSlewParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithCustomDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithDefaultDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.XyPositionDriveResultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.FirmwareEnums;
import com.bravelio.android.convenience.autogen.commands.firmware.ResetWithParametersCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.SetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.io.ResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.ResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayer16BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith32BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.autogen.commands.power.SleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.WakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SendInfraredMessageCommand;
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
import com.bravelio.android.convenience.autogen.commands.systemInfo.SetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.WriteConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.SetPlayModeCommand;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithCustomDecelerationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasXyPositionDriveResultNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStreamingServiceDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasWriteConfigBlockResponseListener;

/**
 * Bravelio RVR toy. Each command method forwards the call to the stored command
 * object, passing a byte built from two nibbles along with the arguments.
 */
public class BravelioRVRToy extends Toy implements HasBravelioRVRToy {
    /**
     * Every command method below dereferences one of these fields with no null check. Each field
     * must be assigned before its method is called, or the call throws NullPointerException.
     */
    private SendCommandToShellCommand _sendCommandToShellCommand;
    private WriteConfigBlockCommand _writeConfigBlockCommand;
    private SetConfigBlockCommand _setConfigBlockCommand;
    private SetPlayModeCommand _setPlayModeCommand;
    private SleepCommand _sleepCommand;
    private WakeCommand _wakeCommand;
    private WillSleepNotifyCommand _willSleepNotifyCommand;
    private SetRawMotorsCommand _setRawMotorsCommand;
    private ResetYawCommand _resetYawCommand;
    private SetDefaultControlSystemForTypeCommand _setDefaultControlSystemForTypeCommand;
    private SetComponentParametersCommand _setComponentParametersCommand;
    private SetCustomControlSystemTimeoutCommand _setCustomControlSystemTimeoutCommand;
    private XyPositionDriveResultNotifyCommand _xyPositionDriveResultNotifyCommand;
    private SetDriveTargetSlewParametersCommand _setDriveTargetSlewParametersCommand;
    private StopWithCustomDecelerationCommand _stopWithCustomDecelerationCommand;
    private StopWithDefaultDecelerationCommand _stopWithDefaultDecelerationCommand;
    private ResetLocatorXAndYCommand _resetLocatorXAndYCommand;
    private SetLocatorFlagsCommand _setLocatorFlagsCommand;
    private StartRobotToRobotInfraredBroadcastingCommand _startRobotToRobotInfraredBroadcastingCommand;
    private StartRobotToRobotInfraredFollowingCommand _startRobotToRobotInfraredFollowingCommand;
    private StopRobotToRobotInfraredBroadcastingCommand _stopRobotToRobotInfraredBroadcastingCommand;
    private StopRobotToRobotInfraredFollowingCommand _stopRobotToRobotInfraredFollowingCommand;
    private StartRobotToRobotInfraredEvadingCommand _startRobotToRobotInfraredEvadingCommand;
    private StopRobotToRobotInfraredEvadingCommand _stopRobotToRobotInfraredEvadingCommand;
    private StartStreamingServiceCommand _startStreamingServiceCommand;
    private StopStreamingServiceCommand _stopStreamingServiceCommand;
    private StreamingServiceDataNotifyCommand _streamingServiceDataNotifyCommand;
    private SendInfraredMessageCommand _sendInfraredMessageCommand;
    private SetBluetoothNameCommand _setBluetoothNameCommand;
    private SetAllLedsWith32BitMaskCommand _setAllLedsWith32BitMaskCommand;
    private SetCompressedFramePlayerOneColorCommand _setCompressedFramePlayerOneColorCommand;
    private SaveCompressedFramePlayerAnimationCommand _saveCompressedFramePlayerAnimationCommand;
    private ResumeCompressedFramePlayerAnimationCommand _resumeCompressedFramePlayerAnimationCommand;
    private ResetCompressedFramePlayerAnimationCommand _resetCompressedFramePlayerAnimationCommand;
    private SaveCompressedFramePlayerAnimationWithoutFramesCommand _saveCompressedFramePlayerAnimationWithoutFramesCommand;
    private SetActiveColorPaletteCommand _setActiveColorPaletteCommand;
    private SaveColorPaletteCommand _saveColorPaletteCommand;
    private SaveCompressedFramePlayer16BitFrameCommand _saveCompressedFramePlayer16BitFrameCommand;
    private SetPendingUpdateForProcessorsCommand _setPendingUpdateForProcessorsCommand;
    private ResetWithParametersCommand _resetWithParametersCommand;

    /**
     * Removes a listener for Start Robot To Robot Infrared Following command responses.
     *
     * @param startRobotToRobotInfraredFollowingResponseListener an implementation of the {@link HasStartRobotToRobotInfraredFollowingResponseListener} interface.
     */
    @Override
    public void removeStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener startRobotToRobotInfraredFollowingResponseListener){
        // The toy holds no listener lists of its own. Each removal goes straight to the command
        // object that delivers those responses or notifications, so it only affects listeners
        // added through that same object.
        _startRobotToRobotInfraredFollowingCommand.removeStartRobotToRobotInfraredFollowingResponseListener(startRobotToRobotInfraredFollowingResponseListener);
    }

    /**
     * Removes a listener for Start Streaming Service command responses.
     *
     * @param startStreamingServiceResponseListener an implementation of the {@link HasStartStreamingServiceResponseListener} interface.
     */
    @Override
    public void removeStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener startStreamingServiceResponseListener){
        _startStreamingServiceCommand.removeStartStreamingServiceResponseListener(startStreamingServiceResponseListener);
    }

    /**
     * Removes a listener for Stop Robot To Robot Infrared Broadcasting command responses.
     *
     * @param stopRobotToRobotInfraredBroadcastingResponseListener an implementation of the {@link HasStopRobotToRobotInfraredBroadcastingResponseListener} interface.
     */
    @Override
    public void removeStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener stopRobotToRobotInfraredBroadcastingResponseListener){
        _stopRobotToRobotInfraredBroadcastingCommand.removeStopRobotToRobotInfraredBroadcastingResponseListener(stopRobotToRobotInfraredBroadcastingResponseListener);
    }

    /**
     * Removes a listener for Stop Robot To Robot Infrared Evading command responses.
     *
     * @param stopRobotToRobotInfraredEvadingResponseListener an implementation of the {@link HasStopRobotToRobotInfraredEvadingResponseListener} interface.
     */
    @Override
    public void removeStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener stopRobotToRobotInfraredEvadingResponseListener){
        _stopRobotToRobotInfraredEvadingCommand.removeStopRobotToRobotInfraredEvadingResponseListener(stopRobotToRobotInfraredEvadingResponseListener);
    }

    /**
     * Removes a listener for Stop Robot To Robot Infrared Following command responses.
     *
     * @param stopRobotToRobotInfraredFollowingResponseListener an implementation of the {@link HasStopRobotToRobotInfraredFollowingResponseListener} interface.
     */
    @Override
    public void removeStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener stopRobotToRobotInfraredFollowingResponseListener){
        _stopRobotToRobotInfraredFollowingCommand.removeStopRobotToRobotInfraredFollowingResponseListener(stopRobotToRobotInfraredFollowingResponseListener);
    }

    /**
     * Removes a listener for Stop Streaming Service command responses.
     *
     * @param stopStreamingServiceResponseListener an implementation of the {@link HasStopStreamingServiceResponseListener} interface.
     */
    @Override
    public void removeStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener stopStreamingServiceResponseListener){
        _stopStreamingServiceCommand.removeStopStreamingServiceResponseListener(stopStreamingServiceResponseListener);
    }

    /**
     * Removes a listener for Stop With Custom Deceleration command responses.
     *
     * @param stopWithCustomDecelerationResponseListener an implementation of the {@link HasStopWithCustomDecelerationResponseListener} interface.
     */
    @Override
    public void removeStopWithCustomDecelerationResponseListener(HasStopWithCustomDecelerationResponseListener stopWithCustomDecelerationResponseListener){
        _stopWithCustomDecelerationCommand.removeStopWithCustomDecelerationResponseListener(stopWithCustomDecelerationResponseListener);
    }

    /**
     * Removes a listener for Stop With Default Deceleration command responses.
     *
     * @param stopWithDefaultDecelerationResponseListener an implementation of the {@link HasStopWithDefaultDecelerationResponseListener} interface.
     */
    @Override
    public void removeStopWithDefaultDecelerationResponseListener(HasStopWithDefaultDecelerationResponseListener stopWithDefaultDecelerationResponseListener){
        _stopWithDefaultDecelerationCommand.removeStopWithDefaultDecelerationResponseListener(stopWithDefaultDecelerationResponseListener);
    }

    /**
     * Removes a listener for Streaming Service Data Notify notifications.
     *
     * @param streamingServiceDataNotifyListener an implementation of the {@link HasStreamingServiceDataNotifyListener} interface.
     */
    @Override
    public void removeStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener streamingServiceDataNotifyListener){
        _streamingServiceDataNotifyCommand.removeStreamingServiceDataNotifyListener(streamingServiceDataNotifyListener);
    }

    /**
     * Removes a listener for Wake command responses.
     *
     * @param wakeResponseListener an implementation of the {@link HasWakeResponseListener} interface.
     */
    @Override
    public void removeWakeResponseListener(HasWakeResponseListener wakeResponseListener){
        _wakeCommand.removeWakeResponseListener(wakeResponseListener);
    }

    /**
     * Removes a listener for Will Sleep Notify notifications.
     *
     * @param willSleepNotifyListener an implementation of the {@link HasWillSleepNotifyListener} interface.
     */
    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener willSleepNotifyListener){
        _willSleepNotifyCommand.removeWillSleepNotifyListener(willSleepNotifyListener);
    }

    /**
     * Removes a listener for Write Config Block command responses.
     *
     * @param writeConfigBlockResponseListener an implementation of the {@link HasWriteConfigBlockResponseListener} interface.
     */
    @Override
    public void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener writeConfigBlockResponseListener){
        _writeConfigBlockCommand.removeWriteConfigBlockResponseListener(writeConfigBlockResponseListener);
    }

    /**
     * Removes a listener for XY Position Drive Result Notify notifications.
     *
     * @param xyPositionDriveResultNotifyListener an implementation of the {@link HasXyPositionDriveResultNotifyListener} interface.
     */
    @Override
    public void removeXyPositionDriveResultNotifyListener(HasXyPositionDriveResultNotifyListener xyPositionDriveResultNotifyListener){
        _xyPositionDriveResultNotifyCommand.removeXyPositionDriveResultNotifyListener(xyPositionDriveResultNotifyListener);
    }

    /**
     * Each command method passes a two-nibble array to PrivateUtilities.nibblesToByte and appends
     * the result as the last argument. The first nibble is always 1. The second is 1 for the I/O,
     * firmware, power, config, connection and play-mode commands. It is 2 for the drive, locator
     * and robot-to-robot infrared commands. A few methods take the second nibble from the caller
     * instead. When adding or moving a command, copy the pair used by its neighbours in the same
     * package.
     */
    @Override
    public void resetCompressedFramePlayerAnimation(){
        // execute the command
        _resetCompressedFramePlayerAnimationCommand.resetCompressedFramePlayerAnimation(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * Uses second nibble 2, like the other locator and drive commands, unlike the I/O resets
     * around it.
     */
    @Override
    public void resetLocatorXAndY(){
        // execute the command
        _resetLocatorXAndYCommand.resetLocatorXAndY(PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * The reset strategy enum is forwarded unchecked, so a null reaches the command object as is.
     * The second nibble here is 1, not the 2 used by resetYaw just below.
     */
    @Override
    public void resetWithParameters(FirmwareEnums.ResetStrategies resetStrategy){
        // execute the command
        _resetWithParametersCommand.resetWithParameters(resetStrategy, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * Uses second nibble 2, matching the other drive commands.
     */
    @Override
    public void resetYaw(){
        // execute the command
        _resetYawCommand.resetYaw(PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Uses second nibble 1, matching the other compressed frame player commands.
     */
    @Override
    public void resumeCompressedFramePlayerAnimation(){
        // execute the command
        _resumeCompressedFramePlayerAnimationCommand.resumeCompressedFramePlayerAnimation(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * paletteId is forwarded unchecked, so null is not rejected at this level.
     */
    @Override
    public void saveColorPalette(IoEnums.SpecdrumsColorPaletteIndicies paletteId){
        // execute the command
        _saveColorPaletteCommand.saveColorPalette(paletteId, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * Rows go to the command in descending order, row7 down to row4, exactly as received.
     * Reordering the parameters here or in the command signature would silently swap rows, because
     * all four are plain ints.
     */
    @Override
    public void saveCompressedFramePlayer16BitFrame(int frameId, int row7, int row6, int row5, int row4){
        // execute the command
        _saveCompressedFramePlayer16BitFrameCommand.saveCompressedFramePlayer16BitFrame(
            frameId,
            row7,
            row6,
            row5,
            row4, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * Differs from the without-frames variant below only by the trailing animationName array.
     * Neither array is checked here for null or for length against animationLength, so any such
     * check must happen in the command object.
     */
    @Override
    public void saveCompressedFramePlayerAnimation(short animationId, short animationLength, boolean playLoop, short frameDuration, short[] orderOfFrames, int colorPalette, int[] animationName){
        // execute the command
        _saveCompressedFramePlayerAnimationCommand.saveCompressedFramePlayerAnimation(animationId, animationLength, playLoop, frameDuration, orderOfFrames, colorPalette, animationName, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * Same arguments as saveCompressedFramePlayerAnimation, minus animationName. Keep the argument
     * order of the two methods aligned so callers can switch between them.
     */
    @Override
    public void saveCompressedFramePlayerAnimationWithoutFrames(short animationId, short animationLength, boolean playLoop, short frameDuration, short[] orderOfFrames, int colorPalette){
        // execute the command
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.saveCompressedFramePlayerAnimationWithoutFrames(animationId, animationLength, playLoop, frameDuration, orderOfFrames, colorPalette, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * The caller's timeout is not passed as its own argument. It becomes the second nibble in
     * place of the fixed 1 or 2 used elsewhere, so only values a nibble can hold, 0 to 15, fit
     * that slot.
     */
    @Override
    public void sendCommandToShell(String command, byte timeout){
        // execute the command
        _sendCommandToShellCommand.sendCommandToShell(command, PrivateUtilities.nibblesToByte(new byte[]{1, timeout}));
    }

    /**
     * All five values are forwarded in declaration order. They share the type short, so a swapped
     * pair would compile without warning.
     */
    @Override
    public void sendInfraredMessage(short code, short strength, short time, short isRepeat, short isResponse){
        // execute the command
        _sendInfraredMessageCommand.sendInfraredMessage(code, strength, time, isRepeat, isResponse, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * The colors array is forwarded without a length or null check.
     */
    @Override
    public void setActiveColorPalette(short[] colors){
        // execute the command
        _setActiveColorPaletteCommand.setActiveColorPalette(colors, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * mask0 is a long, so a full unsigned 32-bit mask fits; a signed int tops out at 2147483647.
     * byteMask is forwarded without a length check.
     */
    @Override
    public void setAllLedsWith32BitMask(long mask0, short[] byteMask){
        // execute the command
        _setAllLedsWith32BitMaskCommand.setAllLedsWith32BitMask(mask0, byteMask, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * bluetethName is forwarded as given, with no length, character or null check at this level.
     */
    @Override
    public void setBluetoothName(String bluetethName){
        // execute the command
        _setBluetoothNameCommand.setBluetoothName(bluetethName, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * The parameters array is forwarded without checking that its length suits
     * componentParametersId.
     */
    @Override
    public void setComponentParameters(short componentId, short componentParametersId, float[] parameters){
        // execute the command
        _setComponentParametersCommand.setComponentParameters(componentId, componentParametersId, parameters, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * The three channels are forwarded in red, green, blue order. All are shorts, so a swapped
     * argument still compiles.
     */
    @Override
    public void setCompressedFramePlayerOneColor(short redValue, short greenValue, short blueValue){
        // execute the command
        _setCompressedFramePlayerOneColorCommand.setCompressedFramePlayerOneColor(redValue, greenValue, blueValue, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * block, blocklen and name are forwarded unchanged, with no check that name fits blocklen.
     */
    @Override
    public void setConfigBlock(long block, long blocklen, short[] name){
        // execute the command
        _setConfigBlockCommand.setConfigBlock(block, blocklen, name, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * The name marks the unit as milliseconds. The int is forwarded unchanged, with no range check
     * here.
     */
    @Override
    public void setCustomControlSystemTimeout(int timeoutMSec){
        // execute the command
        _setCustomControlSystemTimeoutCommand.setCustomControlSystemTimeout(timeoutMSec, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Both enums are forwarded unchecked. A null for either reaches the command object.
     */
    @Override
    public void setDefaultControlSystemForType(DriveEnums.ControlSystemTypes controlSystemType, DriveEnums.ControlSystemIds id){
        // execute the command
        _setDefaultControlSystemForTypeCommand.setDefaultControlSystemForType(controlSystemType, id, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Four floats in a row: slewAccel, transAngleDelta, transStartVel, transStopVel. Swapping any
     * two compiles silently, so keep this order matched to the command signature.
     */
    @Override
    public void setDriveTargetSlewParameters(float slewAccel, float transAngleDelta, float transStartVel, float transStopVel, DriveEnums.LinearVelocitySlewMethods transMethod){
        // execute the command
        _setDriveTargetSlewParametersCommand.setDriveTargetSlewParameters(slewAccel, transAngleDelta, transStartVel, transStopVel, transMethod, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Uses second nibble 2, matching the other locator commands.
     */
    @Override
    public void setLocatorFlags(short setPos){
        // execute the command
        _setLocatorFlagsCommand.setLocatorFlags(setPos, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * The processors array is forwarded as given. An empty array is not rejected here.
     */
    @Override
    public void setPendingUpdateForProcessors(short[] processors){
        // execute the command
        _setPendingUpdateForProcessorsCommand.setPendingUpdateForProcessors(processors, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * animationNumber is forwarded unchanged.
     */
    @Override
    public void setPlayMode(int animationNumber){
        // execute the command
        _setPlayModeCommand.setPlayMode(animationNumber, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * mode goes with msecLeft and mode1 goes with msecRight, in that order. Swapping the pairs
     * would drive the wrong side with the wrong mode.
     */
    @Override
    public void setRawMotors(DriveEnums.RawMotorModes mode, short msecLeft, DriveEnums.RawMotorModes mode1, short msecRight){
        // execute the command
        _setRawMotorsCommand.setRawMotors(mode, msecLeft, mode1, msecRight, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Sleep and wake both use second nibble 1. Will-sleep notifications come through
     * _willSleepNotifyCommand, not this command.
     */
    @Override
    public void sleep(){
        // execute the command
        _sleepCommand.sleep(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * farCode precedes nearCode. Both are shorts, so the compiler will not catch a swap.
     */
    @Override
    public void startRobotToRobotInfraredBroadcasting(short farCode, short nearCode){
        // execute the command
        _startRobotToRobotInfraredBroadcastingCommand.startRobotToRobotInfraredBroadcasting(farCode, nearCode, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Same argument shape and nibble pair as startRobotToRobotInfraredFollowing.
     */
    @Override
    public void startRobotToRobotInfraredEvading(short forceCode, short macAddress){
        // execute the command
        _startRobotToRobotInfraredEvadingCommand.startRobotToRobotInfraredEvading(forceCode, macAddress, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Responses come through _startRobotToRobotInfraredFollowingCommand, the object whose listener
     * remover appears above.
     */
    @Override
    public void startRobotToRobotInfraredFollowing(short forceCode, short macAddress){
        // execute the command
        _startRobotToRobotInfraredFollowingCommand.startRobotToRobotInfraredFollowing(forceCode, macAddress, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * As in sendCommandToShell, timeout replaces the fixed second nibble rather than going to the
     * command as its own argument. Values above 15 do not fit a nibble.
     */
    @Override
    public void startStreamingService(int samplePeriod, byte timeout){
        // execute the command
        _startStreamingServiceCommand.startStreamingService(samplePeriod, PrivateUtilities.nibblesToByte(new byte[]{1, timeout}));
    }

    /**
     * Takes no arguments beyond the nibble byte. Responses arrive via the listener removed in
     * removeStopRobotToRobotInfraredBroadcastingResponseListener.
     */
    @Override
    public void stopRobotToRobotInfraredBroadcasting(){
        // execute the command
        _stopRobotToRobotInfraredBroadcastingCommand.stopRobotToRobotInfraredBroadcasting(PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Mirrors stopRobotToRobotInfraredFollowing, with the same second nibble of 2.
     */
    @Override
    public void stopRobotToRobotInfraredEvading(){
        // execute the command
        _stopRobotToRobotInfraredEvadingCommand.stopRobotToRobotInfraredEvading(PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Mirrors stopRobotToRobotInfraredEvading, with the same second nibble of 2.
     */
    @Override
    public void stopRobotToRobotInfraredFollowing(){
        // execute the command
        _stopRobotToRobotInfraredFollowingCommand.stopRobotToRobotInfraredFollowing(PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * As with startStreamingService, the caller's timeout fills the second nibble, so a stop can
     * be sent with a different value from its start.
     */
    @Override
    public void stopStreamingService(byte timeout){
        // execute the command
        _stopStreamingServiceCommand.stopStreamingService(PrivateUtilities.nibblesToByte(new byte[]{1, timeout}));
    }

    /**
     * customDecel is forwarded unchanged. No check here rejects zero, negative or NaN values.
     */
    @Override
    public void stopWithCustomDeceleration(float customDecel){
        // execute the command
        _stopWithCustomDecelerationCommand.stopWithCustomDeceleration(customDecel, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Same nibble pair as the custom-deceleration stop. Responses go to a separate listener set.
     */
    @Override
    public void stopWithDefaultDeceleration(){
        // execute the command
        _stopWithDefaultDecelerationCommand.stopWithDefaultDeceleration(PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Uses second nibble 1, the same as sleep.
     */
    @Override
    public void wake(){
        // execute the command
        _wakeCommand.wake(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * Takes no data; it only sends the command with nibble pair 1, 1. Its response listeners live
     * on _writeConfigBlockCommand.
     */
    @Override
    public void writeConfigBlock(){
        // execute the command
        _writeConfigBlockCommand.writeConfigBlock(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

}
