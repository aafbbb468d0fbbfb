package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetDriveTargetSlewParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetMotorFaultStateCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetChassisIdCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeStatusCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetAllUpdatableProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetCurrentApplicationIdCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetColorIdentificationReportCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerFrameInfoTypeCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryPercentageCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetCurrentSenseAmplifierCurrentCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetEfuseFaultStatusCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetCurrentDetectedColorReadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetMotorTemperatureCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetMotorThermalProtectionStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootReasonCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetEventLogDataCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetEventLogStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetLastErrorInfoCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMacAddressCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetManufacturingDateCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.GetOutOfBoxStateCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.GetPlayModeCommand;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetDriveTargetSlewParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetMotorFaultStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetAllUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetCurrentApplicationIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetColorIdentificationReportResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerFrameInfoTypeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerListOfFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetCurrentSenseAmplifierCurrentResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetEfuseFaultStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetCurrentDetectedColorReadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorTemperatureResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootReasonResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetCoreUpTimeInMillisecondsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogDataResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetLastErrorInfoResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMacAddressResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetProcessorNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetOutOfBoxStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetPlayModeResponseListener;

/**
 * Holds the command fields for the RVR toy's queries and forwards each
 * response listener registration to the matching command object.
 */
public class BravelioRVRToy extends Toy implements HasBravelioRVRToy {

    /**
     * Each field holds the one command object that answers a single query type. Listener
     * registration on the toy is handed straight to that object, so the field must already refer
     * to a command before any add method below is called.
     */
    private GetApiProtocolVersionCommand _getApiProtocolVersionCommand;

    /**
     * The system information queries follow. Their fields share one import package, and they are
     * declared in the same order as their add methods further down.
     */
    private GetMainAppVersionCommand _getMainAppVersionCommand;

    private GetBootloaderVersionCommand _getBootloaderVersionCommand;

    private GetBoardRevisionCommand _getBoardRevisionCommand;

    private GetMacAddressCommand _getMacAddressCommand;

    private GetProcessorNameCommand _getProcessorNameCommand;

    private GetBootReasonCommand _getBootReasonCommand;

    private GetLastErrorInfoCommand _getLastErrorInfoCommand;

    private GetConfigBlockCommand _getConfigBlockCommand;

    private GetManufacturingDateCommand _getManufacturingDateCommand;

    private GetCoreUpTimeInMillisecondsCommand _getCoreUpTimeInMillisecondsCommand;

    private GetEventLogStatusCommand _getEventLogStatusCommand;

    private GetEventLogDataCommand _getEventLogDataCommand;

    /**
     * The play mode and out-of-box state queries belong to the system mode group.
     */
    private GetPlayModeCommand _getPlayModeCommand;

    private GetOutOfBoxStateCommand _getOutOfBoxStateCommand;

    /**
     * The power queries follow. The battery state, voltage, threshold, current sense and efuse
     * readings each have their own command, so a listener for one is never told about another.
     */
    private GetBatteryPercentageCommand _getBatteryPercentageCommand;

    private GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;

    private GetBatteryVoltageInVoltsCommand _getBatteryVoltageInVoltsCommand;

    private GetBatteryVoltageStateThresholdsCommand _getBatteryVoltageStateThresholdsCommand;

    private GetCurrentSenseAmplifierCurrentCommand _getCurrentSenseAmplifierCurrentCommand;

    private GetEfuseFaultStatusCommand _getEfuseFaultStatusCommand;

    /**
     * The drive queries follow. The component parameters, motor fault, slew parameters and active
     * control system id each keep separate listeners.
     */
    private GetComponentParametersCommand _getComponentParametersCommand;

    private GetMotorFaultStateCommand _getMotorFaultStateCommand;

    private GetDriveTargetSlewParametersCommand _getDriveTargetSlewParametersCommand;

    private GetActiveControlSystemIdCommand _getActiveControlSystemIdCommand;

    /**
     * The sensor queries follow. Motor temperature and motor thermal protection status are two
     * different commands, and a listener added for one does not receive the other's responses.
     */
    private GetBotToBotInfraredReadingsCommand _getBotToBotInfraredReadingsCommand;

    private GetAmbientLightSensorValueCommand _getAmbientLightSensorValueCommand;

    private GetCurrentDetectedColorReadingCommand _getCurrentDetectedColorReadingCommand;

    private GetMotorTemperatureCommand _getMotorTemperatureCommand;

    private GetMotorThermalProtectionStatusCommand _getMotorThermalProtectionStatusCommand;

    /**
     * The Bluetooth name and the advertising name are read by two separate commands, each with its
     * own listeners.
     */
    private GetBluetoothNameCommand _getBluetoothNameCommand;

    private GetBluetoothAdvertisingNameCommand _getBluetoothAdvertisingNameCommand;

    /**
     * The io group. The two compressed frame player commands are separate fields from the color
     * identification report, even though they sit next to it.
     */
    private GetCompressedFramePlayerListOfFramesCommand _getCompressedFramePlayerListOfFramesCommand;

    private GetColorIdentificationReportCommand _getColorIdentificationReportCommand;

    private GetCompressedFramePlayerFrameInfoTypeCommand _getCompressedFramePlayerFrameInfoTypeCommand;

    /**
     * The firmware queries follow. The current application id, the updatable processors and the
     * pending updates each have their own command.
     */
    private GetCurrentApplicationIdCommand _getCurrentApplicationIdCommand;

    private GetAllUpdatableProcessorsCommand _getAllUpdatableProcessorsCommand;

    private GetPendingUpdateForProcessorsCommand _getPendingUpdateForProcessorsCommand;

    /**
     * The factory test queries follow. The challenge, chassis id and status are three commands, so
     * each needs its own listener registration.
     */
    private GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;

    private GetChassisIdCommand _getChassisIdCommand;

    private GetFactoryModeStatusCommand _getFactoryModeStatusCommand;


    @Override
    public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener) {
        // If this field refers to no command, the call throws before the listener is recorded
        // anywhere.
        _getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(listener);
    }

    @Override
    public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener) {
        _getMainAppVersionCommand.addGetMainAppVersionResponseListener(listener);
    }

    @Override
    public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener) {
        _getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(listener);
    }

    @Override
    public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener) {
        _getBoardRevisionCommand.addGetBoardRevisionResponseListener(listener);
    }

    @Override
    public void addGetMacAddressResponseListener(HasGetMacAddressResponseListener listener) {
        _getMacAddressCommand.addGetMacAddressResponseListener(listener);
    }

    @Override
    public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener) {
        _getProcessorNameCommand.addGetProcessorNameResponseListener(listener);
    }

    @Override
    public void addGetBootReasonResponseListener(HasGetBootReasonResponseListener listener) {
        _getBootReasonCommand.addGetBootReasonResponseListener(listener);
    }

    @Override
    public void addGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener) {
        _getLastErrorInfoCommand.addGetLastErrorInfoResponseListener(listener);
    }

    @Override
    public void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener) {
        _getConfigBlockCommand.addGetConfigBlockResponseListener(listener);
    }

    @Override
    public void addGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener) {
        _getManufacturingDateCommand.addGetManufacturingDateResponseListener(listener);
    }

    /**
     * The listener is attached to the command whose name gives the up time in milliseconds. No
     * unit conversion happens on this side.
     */
    @Override
    public void addGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener) {
        _getCoreUpTimeInMillisecondsCommand.addGetCoreUpTimeInMillisecondsResponseListener(listener);
    }

    @Override
    public void addGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener) {
        _getEventLogStatusCommand.addGetEventLogStatusResponseListener(listener);
    }

    /**
     * The event log status and event log data use separate commands. A caller that wants both
     * needs two registrations.
     */
    @Override
    public void addGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener) {
        _getEventLogDataCommand.addGetEventLogDataResponseListener(listener);
    }

    @Override
    public void addGetPlayModeResponseListener(HasGetPlayModeResponseListener listener) {
        _getPlayModeCommand.addGetPlayModeResponseListener(listener);
    }

    @Override
    public void addGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener listener) {
        _getOutOfBoxStateCommand.addGetOutOfBoxStateResponseListener(listener);
    }

    /**
     * The battery percentage, voltage state, voltage in volts and state thresholds are four
     * independent registrations. Adding one listener here does not subscribe it to the other
     * three.
     */
    @Override
    public void addGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener) {
        _getBatteryPercentageCommand.addGetBatteryPercentageResponseListener(listener);
    }

    @Override
    public void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener) {
        _getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(listener);
    }

    @Override
    public void addGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener) {
        _getBatteryVoltageInVoltsCommand.addGetBatteryVoltageInVoltsResponseListener(listener);
    }

    @Override
    public void addGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener) {
        _getBatteryVoltageStateThresholdsCommand.addGetBatteryVoltageStateThresholdsResponseListener(listener);
    }

    @Override
    public void addGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener) {
        _getCurrentSenseAmplifierCurrentCommand.addGetCurrentSenseAmplifierCurrentResponseListener(listener);
    }

    @Override
    public void addGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener) {
        _getEfuseFaultStatusCommand.addGetEfuseFaultStatusResponseListener(listener);
    }

    @Override
    public void addGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener) {
        _getComponentParametersCommand.addGetComponentParametersResponseListener(listener);
    }

    @Override
    public void addGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener) {
        _getMotorFaultStateCommand.addGetMotorFaultStateResponseListener(listener);
    }

    @Override
    public void addGetDriveTargetSlewParametersResponseListener(HasGetDriveTargetSlewParametersResponseListener listener) {
        _getDriveTargetSlewParametersCommand.addGetDriveTargetSlewParametersResponseListener(listener);
    }

    @Override
    public void addGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener listener) {
        _getActiveControlSystemIdCommand.addGetActiveControlSystemIdResponseListener(listener);
    }

    /**
     * The listener is passed to the bot-to-bot infrared command only. Other sensor readings need
     * their own add calls.
     */
    @Override
    public void addGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener) {
        _getBotToBotInfraredReadingsCommand.addGetBotToBotInfraredReadingsResponseListener(listener);
    }

    @Override
    public void addGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener) {
        _getAmbientLightSensorValueCommand.addGetAmbientLightSensorValueResponseListener(listener);
    }

    @Override
    public void addGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener) {
        _getCurrentDetectedColorReadingCommand.addGetCurrentDetectedColorReadingResponseListener(listener);
    }

    @Override
    public void addGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener) {
        _getMotorTemperatureCommand.addGetMotorTemperatureResponseListener(listener);
    }

    @Override
    public void addGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener) {
        _getMotorThermalProtectionStatusCommand.addGetMotorThermalProtectionStatusResponseListener(listener);
    }

    /**
     * The Bluetooth name and the advertising name are routed to different fields. Registering a
     * listener here does not subscribe it to advertising name responses.
     */
    @Override
    public void addGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener) {
        _getBluetoothNameCommand.addGetBluetoothNameResponseListener(listener);
    }

    @Override
    public void addGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener) {
        _getBluetoothAdvertisingNameCommand.addGetBluetoothAdvertisingNameResponseListener(listener);
    }

    /**
     * This uses the list-of-frames command field, not the frame-info-type field used further down.
     * Both belong to the compressed frame player but keep separate listeners.
     */
    @Override
    public void addGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener listener) {
        _getCompressedFramePlayerListOfFramesCommand.addGetCompressedFramePlayerListOfFramesResponseListener(listener);
    }

    @Override
    public void addGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener listener) {
        _getColorIdentificationReportCommand.addGetColorIdentificationReportResponseListener(listener);
    }

    /**
     * The listener goes to the frame-info-type command, which is a different field from the
     * list-of-frames command above.
     */
    @Override
    public void addGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener listener) {
        _getCompressedFramePlayerFrameInfoTypeCommand.addGetCompressedFramePlayerFrameInfoTypeResponseListener(listener);
    }

    @Override
    public void addGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener) {
        _getCurrentApplicationIdCommand.addGetCurrentApplicationIdResponseListener(listener);
    }

    /**
     * The all-updatable-processors and pending-update queries are separate commands, each with its
     * own listener registration.
     */
    @Override
    public void addGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener) {
        _getAllUpdatableProcessorsCommand.addGetAllUpdatableProcessorsResponseListener(listener);
    }

    @Override
    public void addGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener) {
        _getPendingUpdateForProcessorsCommand.addGetPendingUpdateForProcessorsResponseListener(listener);
    }

    /**
     * The listener is added to the factory mode challenge command. The factory mode status has its
     * own field and its own add method below.
     */
    @Override
    public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener) {
        _getFactoryModeChallengeCommand.addGetFactoryModeChallengeResponseListener(listener);
    }

    @Override
    public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener) {
        _getChassisIdCommand.addGetChassisIdResponseListener(listener);
    }

    /**
     * This is the last delegating method. When a query is added, the field, the import and a
     * matching add method must all be added together so that this class keeps one field per
     * listener type.
     */
    @Override
    public void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener) {
        _getFactoryModeStatusCommand.addGetFactoryModeStatusResponseListener(listener);
    }
}
