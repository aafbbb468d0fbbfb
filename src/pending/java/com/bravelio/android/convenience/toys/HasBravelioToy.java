package com.bravelio.android.convenience.toys;

import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl;
import com.bravelio.android.convenience.HasToyLedControl;
import com.bravelio.android.convenience.HasToySensorControl;
import com.bravelio.android.convenience.HasToyStatsControl;
import com.bravelio.android.convenience.commands.async.HasBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.async.HasCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.commands.async.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.commands.async.HasGyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.async.HasSensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.commands.async.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.commands.bootloader.HasBeginReflashCommand;
import com.bravelio.android.convenience.commands.bootloader.HasHereIsPageCommand;
import com.bravelio.android.convenience.commands.bootloader.HasJumpToMainCommand;
import com.bravelio.android.convenience.commands.core.HasEnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.core.HasGetBluetoothInfoCommand;
import com.bravelio.android.convenience.commands.core.HasGetChargerStateCommand;
import com.bravelio.android.convenience.commands.core.HasGetPowerStateCommand;
import com.bravelio.android.convenience.commands.core.HasGetVersionsCommand;
import com.bravelio.android.convenience.commands.core.HasJumpToBootloaderCommand;
import com.bravelio.android.convenience.commands.core.HasPingCommand;
import com.bravelio.android.convenience.commands.core.HasSetBluetoothNameCommand;
import com.bravelio.android.convenience.commands.core.HasSetInactivityTimeoutCommand;
import com.bravelio.android.convenience.commands.core.HasSleepCommand;
import com.bravelio.android.convenience.commands.bravelio.HasBoostCommand;
import com.bravelio.android.convenience.commands.bravelio.HasConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.commands.bravelio.HasConfigureLocatorCommand;
import com.bravelio.android.convenience.commands.bravelio.HasGetChassisIdCommand;
import com.bravelio.android.convenience.commands.bravelio.HasGetPersistentOptionsCommand;
import com.bravelio.android.convenience.commands.bravelio.HasGetTemperatureCommand;
import com.bravelio.android.convenience.commands.bravelio.HasGetTemporaryOptionsCommand;
import com.bravelio.android.convenience.commands.bravelio.HasRollCommand;
import com.bravelio.android.convenience.commands.bravelio.HasSelfLevelCommand;
import com.bravelio.android.convenience.commands.bravelio.HasSetBackLedBrightnessCommand;
import com.bravelio.android.convenience.commands.bravelio.HasSetDataStreamingCommand;
import com.bravelio.android.convenience.commands.bravelio.HasSetHeadingCommand;
import com.bravelio.android.convenience.commands.bravelio.HasSetMainLedCommand;
import com.bravelio.android.convenience.commands.bravelio.HasSetMotionTimeoutCommand;
import com.bravelio.android.convenience.commands.bravelio.HasSetPersistentOptionsCommand;
import com.bravelio.android.convenience.commands.bravelio.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.commands.bravelio.HasSetRotationRateCommand;
import com.bravelio.android.convenience.commands.bravelio.HasSetStabilizationCommand;
import com.bravelio.android.convenience.commands.bravelio.HasSetTemporaryOptionsCommand;

/**
 * Bundles every capability a Bravelio toy exposes into one type, so code holding a HasBravelioToy can
 * call core, bootloader, drive and LED commands and subscribe to async notifications without
 * casting. An implementing class must supply every interface listed here. Adding an interface to
 * this list obliges every implementer to provide it as well. Removing one breaks any caller that
 * reaches that command through this type. The groups are core commands (ping, versions, Bluetooth,
 * power, sleep, inactivity timeout, charger state, entering the bootloader), bootloader commands
 * for reflashing and returning to main, Bravelio motion, LED, sensor and option commands, and async
 * notifications such as battery, sleep, collision, gyro-max and streaming data. The grouping is
 * only for reading, and the order of the interfaces has no effect. Since the interface declares no
 * members of its own, everything it offers comes from these parents.
 */
public interface HasBravelioToy extends HasToy, HasToySensorControl, HasToyFirmwareUpdateControl, HasToyDriveControl, HasToyStatsControl, HasToyLedControl,

        // Core Commands
        HasPingCommand,
        HasGetVersionsCommand,
        HasSetBluetoothNameCommand,
        HasGetBluetoothInfoCommand,
        HasGetPowerStateCommand,
        HasEnableBatteryStateChangedNotifyCommand,
        HasSleepCommand,
        HasSetInactivityTimeoutCommand,
        HasGetChargerStateCommand,
        HasJumpToBootloaderCommand,

        // Bootloader Commands
        HasBeginReflashCommand,
        HasHereIsPageCommand,
        HasJumpToMainCommand,

        // Bravelio Commands
        HasSetHeadingCommand,
        HasSetStabilizationCommand,
        HasSetRotationRateCommand,
        HasGetChassisIdCommand,
        HasSelfLevelCommand,
        HasSetDataStreamingCommand,
        HasConfigureCollisionDetectionCommand,
        HasConfigureLocatorCommand,
        HasGetTemperatureCommand,
        HasSetMainLedCommand,
        HasSetBackLedBrightnessCommand,
        HasRollCommand,
        HasBoostCommand,
        HasSetRawMotorsCommand,
        HasSetMotionTimeoutCommand,
        HasSetPersistentOptionsCommand,
        HasGetPersistentOptionsCommand,
        HasSetTemporaryOptionsCommand,
        HasGetTemporaryOptionsCommand,

        // Async Commands
        HasBatteryStateChangedNotifyCommand,
        HasSensorStreamingDataNotifyCommand,
        HasWillSleepNotifyCommand,
        HasCollisionDetectedNotifyCommand,
        HasGyroMaxNotifyCommand,
        HasDidSleepNotifyCommand

{
}
