/*
 * Bundles every command, event and control capability that an Ollie-typed toy object must offer
 * into one interface type, letting a caller reach all of them through a single reference. It
 * declares no methods of its own; everything comes from the extended interfaces, drawn from the
 * core, bootloader, bravelio and async command packages plus the HasToy control family. An
 * implementing class has to supply every abstract method of all those supertypes, and one method
 * body satisfies a signature that appears in several of them. Its supertype list matches
 * HasSPRKPlusToy except that this one lacks HasGetFactoryConfigBlockCrcCommand.
 */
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
import com.bravelio.android.convenience.commands.bravelio.HasGetSkuCommand;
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
 * The grouping comments inside the extends list are labels only; the package of each type comes
 * from its import. For example, HasJumpToBootloaderCommand sits under the bootloader label but is
 * imported from the core package, and HasEnableBatteryStateChangedNotifyCommand (core) is a
 * different type from HasBatteryStateChangedNotifyCommand (async), which is listed under events.
 * Adding a capability needs both an import and an entry here, and a new supertype whose method
 * clashes in return type with an existing one will stop the interface from compiling.
 */
public interface HasOllieToy extends HasToy, HasToySensorControl, HasToyFirmwareUpdateControl, HasToyDriveControl, HasToyStatsControl, HasToyLedControl,
		
		//CommandCenter API Commands
		HasPingCommand, HasGetVersionsCommand, HasSetBluetoothNameCommand, HasGetBluetoothInfoCommand, HasGetPowerStateCommand, HasEnableBatteryStateChangedNotifyCommand, HasSleepCommand, HasSetInactivityTimeoutCommand, HasGetChargerStateCommand,
		
		//Bootloader API Commands
		HasJumpToBootloaderCommand, HasBeginReflashCommand, HasHereIsPageCommand, HasJumpToMainCommand,
		
		//Bravelio API Commands
		HasSetHeadingCommand, HasSetStabilizationCommand, HasSetRotationRateCommand, HasGetChassisIdCommand, HasSelfLevelCommand, HasSetDataStreamingCommand, HasConfigureCollisionDetectionCommand,
        HasConfigureLocatorCommand, HasGetTemperatureCommand, HasSetMainLedCommand, HasSetBackLedBrightnessCommand, HasRollCommand, HasBoostCommand, HasSetRawMotorsCommand, HasSetMotionTimeoutCommand,
        HasSetPersistentOptionsCommand, HasGetPersistentOptionsCommand, HasSetTemporaryOptionsCommand, HasGetTemporaryOptionsCommand, HasGetSkuCommand,
        
        //Bravelio Events
        HasBatteryStateChangedNotifyCommand, HasSensorStreamingDataNotifyCommand, HasWillSleepNotifyCommand, HasCollisionDetectedNotifyCommand, HasGyroMaxNotifyCommand, HasDidSleepNotifyCommand
{
}
