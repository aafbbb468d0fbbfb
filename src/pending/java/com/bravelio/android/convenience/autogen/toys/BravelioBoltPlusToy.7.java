package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetSupportedCidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetSupportedDidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.PingCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayBackgroundColorCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayDrawStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayModeCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayProtectionStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayRotationCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetLiveSensorMaskCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetTextColorCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeStatusCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.I2CScanCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetCurrentApplicationIdCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerFrameInfoTypeCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.OverrideCompressedFramePlayerAnimationGlobalSettingsCommand;
import com.bravelio.android.convenience.autogen.commands.io.PauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetChargerStateCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootReasonCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootloaderVersionCommand;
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
import com.bravelio.android.convenience.autogen.commands.systemMode.GetPlayModeCommand;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedCidsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedDidsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasPingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayBackgroundColorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayDrawStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayProtectionStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayRotationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetLiveSensorMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetTextColorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasI2CScanResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetCurrentApplicationIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerFrameInfoTypeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerListOfFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootReasonResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetCoreUpTimeInMillisecondsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogDataResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetProcessorNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSkuResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSwdLockingStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetUidResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasJumpToProcessorApplicationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetPlayModeResponseListener;

/**
 * Bolt Plus toy that pairs each command it supports with one command object held in a field. Each
 * remove method here passes the listener straight to the matching command object. The toy keeps no
 * listener list of its own, so a null, duplicate or never-added listener gets whatever the
 * command's own remove method does with it.
 */
public class BravelioBoltPlusToy extends Toy implements HasBravelioBoltPlusToy {
    /**
     * One field per command, each holding a single shared instance. Every listener call for that
     * command goes through this one object. None of these fields is final, so each must be
     * assigned before its remove method is first called. Otherwise that call throws a
     * NullPointerException from the plain field dereference.
     */
    private PingCommand _pingCommand;
    private GetSupportedDidsCommand _getSupportedDidsCommand;
    private GetSupportedCidsCommand _getSupportedCidsCommand;
    private GetMainAppVersionCommand _getMainAppVersionCommand;
    private GetBootloaderVersionCommand _getBootloaderVersionCommand;
    private GetBoardRevisionCommand _getBoardRevisionCommand;
    private GetStatsIdCommand _getStatsIdCommand;
    private GetProcessorNameCommand _getProcessorNameCommand;
    private GetBootReasonCommand _getBootReasonCommand;
    private GetConfigBlockCommand _getConfigBlockCommand;
    private GetSwdLockingStatusCommand _getSwdLockingStatusCommand;
    private GetManufacturingDateCommand _getManufacturingDateCommand;
    private GetSkuCommand _getSkuCommand;
    private GetCoreUpTimeInMillisecondsCommand _getCoreUpTimeInMillisecondsCommand;
    private GetEventLogStatusCommand _getEventLogStatusCommand;
    private GetEventLogDataCommand _getEventLogDataCommand;
    private GetUidCommand _getUidCommand;
    /**
     * Held like the other commands. Its listener removal is forwarded the same way, with no extra
     * handling here.
     */
    private JumpToProcessorApplicationCommand _jumpToProcessorApplicationCommand;
    private GetPlayModeCommand _getPlayModeCommand;
    private GetChargerStateCommand _getChargerStateCommand;
    private GetDisplayModeCommand _getDisplayModeCommand;
    private GetDisplayDrawStatusCommand _getDisplayDrawStatusCommand;
    private GetTextColorCommand _getTextColorCommand;
    private GetDisplayBackgroundColorCommand _getDisplayBackgroundColorCommand;
    private GetDisplayRotationCommand _getDisplayRotationCommand;
    private GetDisplayProtectionStatusCommand _getDisplayProtectionStatusCommand;
    private GetLiveSensorMaskCommand _getLiveSensorMaskCommand;
    private GetComponentParametersCommand _getComponentParametersCommand;
    private GetSensorStreamingMaskCommand _getSensorStreamingMaskCommand;
    private GetExtendedSensorStreamingMaskCommand _getExtendedSensorStreamingMaskCommand;
    /**
     * This command takes a notify listener rather than a response listener, so its remove method
     * uses a different listener type and parameter name from the rest.
     */
    private GyroMaxNotifyCommand _gyroMaxNotifyCommand;
    private GetBotToBotInfraredReadingsCommand _getBotToBotInfraredReadingsCommand;
    private GetBluetoothNameCommand _getBluetoothNameCommand;
    private GetBluetoothAdvertisingNameCommand _getBluetoothAdvertisingNameCommand;
    private GetCompressedFramePlayerListOfFramesCommand _getCompressedFramePlayerListOfFramesCommand;
    private PauseCompressedFramePlayerAnimationCommand _pauseCompressedFramePlayerAnimationCommand;
    private OverrideCompressedFramePlayerAnimationGlobalSettingsCommand _overrideCompressedFramePlayerAnimationGlobalSettingsCommand;
    private GetCompressedFramePlayerFrameInfoTypeCommand _getCompressedFramePlayerFrameInfoTypeCommand;
    private GetCurrentApplicationIdCommand _getCurrentApplicationIdCommand;
    private GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;
    private GetFactoryModeStatusCommand _getFactoryModeStatusCommand;
    /**
     * Field name keeps the command's class name with a lowercase first letter. The remove method
     * below relies on that exact field.
     */
    private I2CScanCommand _i2CScanCommand;

    /**
     * The remove methods are ordered by listener name, not by field order. When adding a command,
     * pair the new method with its field by name, not by position. Each method only forwards one
     * call and adds no checks.
     */
    @Override
    public void removeGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener responseListener) {
        // Two name commands exist, the advertising name and the plain name. Each has its own field
        // and listener type, so removing from one never affects the other.
        _getBluetoothAdvertisingNameCommand.removeGetBluetoothAdvertisingNameResponseListener(responseListener);
    }

    @Override
    public void removeGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener responseListener) {
        _getBluetoothNameCommand.removeGetBluetoothNameResponseListener(responseListener);
    }

    @Override
    public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener responseListener) {
        _getBoardRevisionCommand.removeGetBoardRevisionResponseListener(responseListener);
    }

    @Override
    public void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener responseListener) {
        _getBootReasonCommand.removeGetBootReasonResponseListener(responseListener);
    }

    @Override
    public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener responseListener) {
        _getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(responseListener);
    }

    @Override
    public void removeGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener responseListener) {
        _getBotToBotInfraredReadingsCommand.removeGetBotToBotInfraredReadingsResponseListener(responseListener);
    }

    @Override
    public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener responseListener) {
        _getChargerStateCommand.removeGetChargerStateResponseListener(responseListener);
    }

    @Override
    public void removeGetComponentParametersResponseListener(HasGetComponentParametersResponseListener responseListener) {
        _getComponentParametersCommand.removeGetComponentParametersResponseListener(responseListener);
    }

    @Override
    public void removeGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener responseListener) {
        // The compressed frame player has four commands here, each with its own command object. A
        // listener removed from one stays registered on the others.
        _getCompressedFramePlayerFrameInfoTypeCommand.removeGetCompressedFramePlayerFrameInfoTypeResponseListener(responseListener);
    }

    @Override
    public void removeGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener responseListener) {
        _getCompressedFramePlayerListOfFramesCommand.removeGetCompressedFramePlayerListOfFramesResponseListener(responseListener);
    }

    @Override
    public void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener responseListener) {
        _getConfigBlockCommand.removeGetConfigBlockResponseListener(responseListener);
    }

    @Override
    public void removeGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener responseListener) {
        _getCoreUpTimeInMillisecondsCommand.removeGetCoreUpTimeInMillisecondsResponseListener(responseListener);
    }

    @Override
    public void removeGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener responseListener) {
        _getCurrentApplicationIdCommand.removeGetCurrentApplicationIdResponseListener(responseListener);
    }

    @Override
    public void removeGetDisplayBackgroundColorResponseListener(HasGetDisplayBackgroundColorResponseListener responseListener) {
        _getDisplayBackgroundColorCommand.removeGetDisplayBackgroundColorResponseListener(responseListener);
    }

    @Override
    public void removeGetDisplayDrawStatusResponseListener(HasGetDisplayDrawStatusResponseListener responseListener) {
        _getDisplayDrawStatusCommand.removeGetDisplayDrawStatusResponseListener(responseListener);
    }

    @Override
    public void removeGetDisplayModeResponseListener(HasGetDisplayModeResponseListener responseListener) {
        _getDisplayModeCommand.removeGetDisplayModeResponseListener(responseListener);
    }

    @Override
    public void removeGetDisplayProtectionStatusResponseListener(HasGetDisplayProtectionStatusResponseListener responseListener) {
        _getDisplayProtectionStatusCommand.removeGetDisplayProtectionStatusResponseListener(responseListener);
    }

    @Override
    public void removeGetDisplayRotationResponseListener(HasGetDisplayRotationResponseListener responseListener) {
        _getDisplayRotationCommand.removeGetDisplayRotationResponseListener(responseListener);
    }

    @Override
    public void removeGetEventLogDataResponseListener(HasGetEventLogDataResponseListener responseListener) {
        _getEventLogDataCommand.removeGetEventLogDataResponseListener(responseListener);
    }

    @Override
    public void removeGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener responseListener) {
        _getEventLogStatusCommand.removeGetEventLogStatusResponseListener(responseListener);
    }

    @Override
    public void removeGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener responseListener) {
        // The extended mask and the plain sensor streaming mask are separate commands. This call
        // only reaches the extended one; the plain mask is handled further down.
        _getExtendedSensorStreamingMaskCommand.removeGetExtendedSensorStreamingMaskResponseListener(responseListener);
    }

    @Override
    public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener responseListener) {
        _getFactoryModeChallengeCommand.removeGetFactoryModeChallengeResponseListener(responseListener);
    }

    @Override
    public void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener responseListener) {
        _getFactoryModeStatusCommand.removeGetFactoryModeStatusResponseListener(responseListener);
    }

    @Override
    public void removeGetLiveSensorMaskResponseListener(HasGetLiveSensorMaskResponseListener responseListener) {
        _getLiveSensorMaskCommand.removeGetLiveSensorMaskResponseListener(responseListener);
    }

    @Override
    public void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener responseListener) {
        _getMainAppVersionCommand.removeGetMainAppVersionResponseListener(responseListener);
    }

    @Override
    public void removeGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener responseListener) {
        _getManufacturingDateCommand.removeGetManufacturingDateResponseListener(responseListener);
    }

    @Override
    public void removeGetPlayModeResponseListener(HasGetPlayModeResponseListener responseListener) {
        _getPlayModeCommand.removeGetPlayModeResponseListener(responseListener);
    }

    @Override
    public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener responseListener) {
        _getProcessorNameCommand.removeGetProcessorNameResponseListener(responseListener);
    }

    @Override
    public void removeGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener responseListener) {
        _getSensorStreamingMaskCommand.removeGetSensorStreamingMaskResponseListener(responseListener);
    }

    @Override
    public void removeGetSkuResponseListener(HasGetSkuResponseListener responseListener) {
        _getSkuCommand.removeGetSkuResponseListener(responseListener);
    }

    @Override
    public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener responseListener) {
        _getStatsIdCommand.removeGetStatsIdResponseListener(responseListener);
    }

    @Override
    public void removeGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener responseListener) {
        _getSupportedCidsCommand.removeGetSupportedCidsResponseListener(responseListener);
    }

    @Override
    public void removeGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener responseListener) {
        _getSupportedDidsCommand.removeGetSupportedDidsResponseListener(responseListener);
    }

    @Override
    public void removeGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener responseListener) {
        _getSwdLockingStatusCommand.removeGetSwdLockingStatusResponseListener(responseListener);
    }

    @Override
    public void removeGetTextColorResponseListener(HasGetTextColorResponseListener responseListener) {
        _getTextColorCommand.removeGetTextColorResponseListener(responseListener);
    }

    @Override
    public void removeGetUidResponseListener(HasGetUidResponseListener responseListener) {
        _getUidCommand.removeGetUidResponseListener(responseListener);
    }

    /**
     * The only method whose parameter is a plain listener rather than a response listener. It
     * forwards to the gyro notify command the same way the others do.
     */
    @Override
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
        _gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
    }

    @Override
    public void removeI2CScanResponseListener(HasI2CScanResponseListener responseListener) {
        _i2CScanCommand.removeI2CScanResponseListener(responseListener);
    }

    @Override
    public void removeJumpToProcessorApplicationResponseListener(HasJumpToProcessorApplicationResponseListener responseListener) {
        _jumpToProcessorApplicationCommand.removeJumpToProcessorApplicationResponseListener(responseListener);
    }

    @Override
    public void removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener responseListener) {
        _overrideCompressedFramePlayerAnimationGlobalSettingsCommand.removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(responseListener);
    }

    @Override
    public void removePauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener responseListener) {
        _pauseCompressedFramePlayerAnimationCommand.removePauseCompressedFramePlayerAnimationResponseListener(responseListener);
    }

    /**
     * Ping is the first field declared but its method comes last, because the methods follow name
     * order.
     */
    @Override
    public void removePingResponseListener(HasPingResponseListener responseListener) {
        _pingCommand.removePingResponseListener(responseListener);
    }

}
