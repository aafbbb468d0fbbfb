package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetSupportedCidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetSupportedDidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.PingCommand;
import com.bravelio.android.convenience.autogen.commands.display.AnimationCompleteAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.display.ClearDisplayCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayBackgroundColorCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayDrawStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayModeCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayProtectionStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayRotationCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetLiveSensorMaskCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetTextColorCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeStatusCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.I2CScanCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ReadGpioInputCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetCurrentApplicationIdCommand;
import com.bravelio.android.convenience.autogen.commands.io.AssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.CompressedFramePlayerAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerFrameInfoTypeCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.io.OverrideCompressedFramePlayerAnimationGlobalSettingsCommand;
import com.bravelio.android.convenience.autogen.commands.io.PauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.ReleaseLedRequestsCommand;
import com.bravelio.android.convenience.autogen.commands.power.BatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.ChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ClearStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.ClearEventLogCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetEventLogDataCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetEventLogStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetManufacturingDateCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSwdLockingStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetUidCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.JumpToProcessorApplicationCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.SystemInfoEnums;
import com.bravelio.android.convenience.autogen.commands.systemMode.GetPlayModeCommand;
import com.bravelio.android.convenience.autogen.listeners.display.HasAnimationCompleteAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasClearDisplayResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasCompressedFramePlayerAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasClearStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasClearEventLogResponseListener;
import com.bravelio.android.convenience.controls.HasDriveControl;
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.controls.HasLedControl;
import com.bravelio.android.convenience.controls.HasMultiLedControl;
import com.bravelio.android.convenience.controls.HasSensorControl;
import com.bravelio.android.convenience.controls.HasStatsControl;
import com.bravelio.android.convenience.controls.v2.DriveControl;
import com.bravelio.android.convenience.controls.v2.LedControl;
import com.bravelio.android.convenience.controls.v2.SensorControl;
import com.bravelio.android.convenience.controls.v2.StatsControl;
import com.bravelio.android.convenience.controls.v2.StreamingControl;

/**
 * Device wrapper for the Bolt Plus. Each request method forwards to one dedicated command object
 * and adds the same byte as the final argument. The control getters return the shared control
 * objects held in fields, not new ones.
 */
public class BravelioBoltPlusToy extends Toy implements HasBravelioBoltPlusToy {

    @Override
    public void getCompressedFramePlayerFrameInfoType() {
        // Every request in this class passes the byte built by nibblesToByte from the pair {1, 1}.
        // All methods use the same pair, so a change to it here affects only this one command;
        // keep the copies in step unless a command needs its own value.
        _getCompressedFramePlayerFrameInfoTypeCommand.getCompressedFramePlayerFrameInfoType(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getCompressedFramePlayerListOfFrames() {
        _getCompressedFramePlayerListOfFramesCommand.getCompressedFramePlayerListOfFrames(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getConfigBlock() {
        _getConfigBlockCommand.getConfigBlock(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getCoreUpTimeInMilliseconds() {
        _getCoreUpTimeInMillisecondsCommand.getCoreUpTimeInMilliseconds(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getCurrentApplicationId() {
        _getCurrentApplicationIdCommand.getCurrentApplicationId(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getDisplayBackgroundColor() {
        _getDisplayBackgroundColorCommand.getDisplayBackgroundColor(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getDisplayDrawStatus() {
        _getDisplayDrawStatusCommand.getDisplayDrawStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getDisplayMode() {
        _getDisplayModeCommand.getDisplayMode(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getDisplayProtectionStatus() {
        _getDisplayProtectionStatusCommand.getDisplayProtectionStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getDisplayRotation() {
        _getDisplayRotationCommand.getDisplayRotation(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasDriveControl getDriveControl() {
        // This returns the stored instance itself, so every caller shares one drive control and
        // its state.
        return _driveControl;
    }

    @Override
    public void getEventLogData(long startAddress, long endAddress) {
        // The start and end addresses go to the command exactly as given. Nothing here checks
        // their order or range, so a start past the end reaches the command unchanged.
        _getEventLogDataCommand.getEventLogData(startAddress, endAddress, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getEventLogStatus() {
        _getEventLogStatusCommand.getEventLogStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getExtendedSensorStreamingMask() {
        _getExtendedSensorStreamingMaskCommand.getExtendedSensorStreamingMask(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getFactoryModeChallenge() {
        _getFactoryModeChallengeCommand.getFactoryModeChallenge(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getFactoryModeStatus() {
        _getFactoryModeStatusCommand.getFactoryModeStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasFirmwareUpdateControl getFirmwareUpdateControl() {
        return _firmwareUpdateControl;
    }

    /**
     * This returns the same object as getMultiLedControl. Anything changed through the LED view is
     * visible through the multi-LED view, and the reverse.
     */
    public HasLedControl getLedControl() {
        return _multiLedControl;
    }

    // Collects the index of every LED the toy declares, in declaration order.
    @Override
    public int[] getLedValues() {
        // The array size comes from the enum's value count, so it always matches the loop bound
        // below. If the enum declares no LEDs, the result is an empty array rather than null.
        int[] ledIndices = new int[HasBravelioBoltPlusToy.LEDs.values().length];
        // The second values() call returns a separate array of the same length, so indexing
        // ledIndices with the same counter stays in bounds.
        HasBravelioBoltPlusToy.LEDs[] leds = HasBravelioBoltPlusToy.LEDs.values();
        int length = leds.length;
        // i and index are always advanced together and never differ. The result keeps enum
        // declaration order, so position n holds the index of the n-th declared LED, not the LED
        // whose index is n.
        int i = 0;
        int index = 0;
        while (i < length) {
            ledIndices[index] = leds[i].getIndex();
            i++;
            index++;
        }
        // The caller gets a new array on every call, so changing it does not affect later calls.
        return ledIndices;
    }

    @Override
    public void getLiveSensorMask() {
        _getLiveSensorMaskCommand.getLiveSensorMask(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getMainAppVersion() {
        _getMainAppVersionCommand.getMainAppVersion(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getManufacturingDate() {
        _getManufacturingDateCommand.getManufacturingDate(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasMultiLedControl getMultiLedControl() {
        return _multiLedControl;
    }

    @Override
    public void getPlayMode() {
        _getPlayModeCommand.getPlayMode(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getProcessorName() {
        _getProcessorNameCommand.getProcessorName(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasSensorControl getSensorControl() {
        return _sensorControl;
    }

    @Override
    public void getSensorStreamingMask() {
        _getSensorStreamingMaskCommand.getSensorStreamingMask(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getSku() {
        _getSkuCommand.getSku(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasStatsControl getStatsControl() {
        return _statsControl;
    }

    @Override
    public void getStatsId() {
        _getStatsIdCommand.getStatsId(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasSensorControl getStreamingControl() {
        // The streaming control is handed out through the HasSensorControl type. Callers see only
        // that interface, even though the field holds a StreamingControl.
        return _streamingControl;
    }

    @Override
    public void getSupportedCids(short mask) {
        // The mask is passed through as a short with no check here. Which bits are meaningful is
        // up to the command.
        _getSupportedCidsCommand.getSupportedCids(mask, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getSupportedDids() {
        _getSupportedDidsCommand.getSupportedDids(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getSwdLockingStatus() {
        _getSwdLockingStatusCommand.getSwdLockingStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getTextColor() {
        _getTextColorCommand.getTextColor(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getUid() {
        _getUidCommand.getUid(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void i2CScan(short i2cSlaveAddress, short[] i2cSlaveMemoryAddress) {
        // The memory-address array is passed on as the same reference. Nothing here checks for
        // null or an empty array, so whatever the command does with those cases applies.
        _i2CScanCommand.i2CScan(i2cSlaveAddress, i2cSlaveMemoryAddress, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void jumpToProcessorApplication(SystemInfoEnums.ApplicationIndexes applicationIndex) {
        // The enum value goes straight to the command; this class does not check which application
        // is currently running first.
        _jumpToProcessorApplicationCommand.jumpToProcessorApplication(applicationIndex, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void overrideCompressedFramePlayerAnimationGlobalSettings(short frameId, IoEnums.FadeOverrideOptions fade) {
        _overrideCompressedFramePlayerAnimationGlobalSettingsCommand.overrideCompressedFramePlayerAnimationGlobalSettings(frameId, fade, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void pauseCompressedFramePlayerAnimation() {
        _pauseCompressedFramePlayerAnimationCommand.pauseCompressedFramePlayerAnimation(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void ping(short[] mask) {
        // As with i2CScan, the mask array reference is handed on unchanged, with no null or length
        // check at this level.
        _pingCommand.ping(mask, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void playCompressedFramePlayerAnimation(short animationId) {
        // The animation id is a short here, while playCompressedFramePlayerFrame takes an int
        // frame id. Neither is range-checked in this class.
        _playCompressedFramePlayerAnimationCommand.playCompressedFramePlayerAnimation(animationId, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void playCompressedFramePlayerAnimationWithLoopOption(short animationId, boolean loop) {
        // The loop flag and the animation id are passed on unchanged. Looping versus a single play
        // is decided entirely by the command.
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.playCompressedFramePlayerAnimationWithLoopOption(animationId, loop, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void playCompressedFramePlayerFrame(int frameId) {
        // The frame id is passed on as an int, with no narrowing or range check here.
        _playCompressedFramePlayerFrameCommand.playCompressedFramePlayerFrame(frameId, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void readGpioInput(long mask) {
        // The GPIO mask is a long and is passed through unchanged; bit meanings belong to the
        // command.
        _readGpioInputCommand.readGpioInput(mask, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void releaseLedRequests() {
        _releaseLedRequestsCommand.releaseLedRequests(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void removeAnimationCompleteAsyncListener(HasAnimationCompleteAsyncListener listener) {
        // Removal goes to the same command object that owns the listener list, so a listener must
        // be removed through this toy's command instance to take effect.
        _animationCompleteAsyncCommand.removeAnimationCompleteAsyncListener(listener);
    }

    @Override
    public void removeAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener) {
        _assignCompressedFramePlayerFramesToAnimationCommand.removeAssignCompressedFramePlayerFramesToAnimationResponseListener(listener);
    }

    @Override
    public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener) {
        _batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(listener);
    }

    @Override
    public void removeChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener) {
        _chargerStateChangedNotifyCommand.removeChargerStateChangedNotifyListener(listener);
    }

    @Override
    public void removeClearDisplayResponseListener(HasClearDisplayResponseListener listener) {
        _clearDisplayCommand.removeClearDisplayResponseListener(listener);
    }

    @Override
    public void removeClearEventLogResponseListener(HasClearEventLogResponseListener listener) {
        _clearEventLogCommand.removeClearEventLogResponseListener(listener);
    }

    @Override
    public void removeClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener) {
        _clearStreamingServiceCommand.removeClearStreamingServiceResponseListener(listener);
    }

    @Override
    public void removeCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener) {
        // Like the other remove methods, this only unregisters the listener. It sends no request
        // to the device.
        _compressedFramePlayerAnimationCompleteNotifyCommand.removeCompressedFramePlayerAnimationCompleteNotifyListener(listener);
    }

    /**
     * One command object per command. Each request method calls its field directly, with no null
     * check, so any field still null when its method is called throws a NullPointerException.
     */
    private PingCommand _pingCommand;
    private GetSupportedDidsCommand _getSupportedDidsCommand;
    private GetSupportedCidsCommand _getSupportedCidsCommand;
    private GetMainAppVersionCommand _getMainAppVersionCommand;
    private GetStatsIdCommand _getStatsIdCommand;
    private GetProcessorNameCommand _getProcessorNameCommand;
    private GetConfigBlockCommand _getConfigBlockCommand;
    private GetSwdLockingStatusCommand _getSwdLockingStatusCommand;
    private GetManufacturingDateCommand _getManufacturingDateCommand;
    private GetSkuCommand _getSkuCommand;
    private GetCoreUpTimeInMillisecondsCommand _getCoreUpTimeInMillisecondsCommand;
    private GetEventLogStatusCommand _getEventLogStatusCommand;
    private GetEventLogDataCommand _getEventLogDataCommand;
    private ClearEventLogCommand _clearEventLogCommand;
    private GetUidCommand _getUidCommand;
    private JumpToProcessorApplicationCommand _jumpToProcessorApplicationCommand;
    private GetPlayModeCommand _getPlayModeCommand;
    private BatteryVoltageStateChangeNotifyCommand _batteryVoltageStateChangeNotifyCommand;
    private ChargerStateChangedNotifyCommand _chargerStateChangedNotifyCommand;
    private GetDisplayModeCommand _getDisplayModeCommand;
    private GetDisplayDrawStatusCommand _getDisplayDrawStatusCommand;
    private ClearDisplayCommand _clearDisplayCommand;
    private GetTextColorCommand _getTextColorCommand;
    private GetDisplayBackgroundColorCommand _getDisplayBackgroundColorCommand;
    private GetDisplayRotationCommand _getDisplayRotationCommand;
    private GetDisplayProtectionStatusCommand _getDisplayProtectionStatusCommand;
    private AnimationCompleteAsyncCommand _animationCompleteAsyncCommand;
    private GetLiveSensorMaskCommand _getLiveSensorMaskCommand;
    private GetSensorStreamingMaskCommand _getSensorStreamingMaskCommand;
    private GetExtendedSensorStreamingMaskCommand _getExtendedSensorStreamingMaskCommand;
    private ClearStreamingServiceCommand _clearStreamingServiceCommand;
    private PlayCompressedFramePlayerAnimationCommand _playCompressedFramePlayerAnimationCommand;
    private PlayCompressedFramePlayerFrameCommand _playCompressedFramePlayerFrameCommand;
    private GetCompressedFramePlayerListOfFramesCommand _getCompressedFramePlayerListOfFramesCommand;
    private PauseCompressedFramePlayerAnimationCommand _pauseCompressedFramePlayerAnimationCommand;
    private OverrideCompressedFramePlayerAnimationGlobalSettingsCommand _overrideCompressedFramePlayerAnimationGlobalSettingsCommand;
    private CompressedFramePlayerAnimationCompleteNotifyCommand _compressedFramePlayerAnimationCompleteNotifyCommand;
    private AssignCompressedFramePlayerFramesToAnimationCommand _assignCompressedFramePlayerFramesToAnimationCommand;
    private PlayCompressedFramePlayerAnimationWithLoopOptionCommand _playCompressedFramePlayerAnimationWithLoopOptionCommand;
    private GetCompressedFramePlayerFrameInfoTypeCommand _getCompressedFramePlayerFrameInfoTypeCommand;
    private ReleaseLedRequestsCommand _releaseLedRequestsCommand;
    private GetCurrentApplicationIdCommand _getCurrentApplicationIdCommand;
    private GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;
    private GetFactoryModeStatusCommand _getFactoryModeStatusCommand;
    private ReadGpioInputCommand _readGpioInputCommand;
    private I2CScanCommand _i2CScanCommand;

    /**
     * Returned as-is by getFirmwareUpdateControl, so all callers share this one instance.
     */
    private FirmwareUpdateControl _firmwareUpdateControl;

    private DriveControl _driveControl;
    /**
     * This single field backs both getLedControl and getMultiLedControl, so replacing it changes
     * what both return.
     */
    private LedControl _multiLedControl;
    private StatsControl _statsControl;
    private StreamingControl _streamingControl;
    /**
     * Returned directly by getSensorControl. It is a separate field from the streaming control, so
     * the two getters can return different objects.
     */
    private SensorControl _sensorControl;
}
