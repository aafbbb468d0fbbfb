/*
 * Gathers into one interface type the capabilities that a SPRK+-typed toy object exposes: the
 * HasToy control family, core commands, bootloader commands, bravelio drive, LED, option and
 * sensor commands, and async event registrations. It adds no methods, so an implementing class
 * must implement every abstract method inherited from these supertypes, with one body covering any
 * signature shared by several of them. The supertype list is the same as HasOllieToy's plus
 * HasGetFactoryConfigBlockCrcCommand. Neither interface extends the other, so an object of this
 * type can be used where HasOllieToy's commands are wanted only through the shared supertypes, not
 * as a HasOllieToy.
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
import com.bravelio.android.convenience.commands.core.HasGetFactoryConfigBlockCrcCommand;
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
 * HasGetFactoryConfigBlockCrcCommand, at the end of the CommandCenter group, is the one entry this
 * list has beyond HasOllieToy; removing it would make the two lists equal while keeping them
 * distinct, unrelated types. As in HasOllieToy, the group comments do not decide packages:
 * HasJumpToBootloaderCommand is imported from core while its neighbours come from bootloader.
 * HasGetSkuCommand and HasPingCommand resolve here to the bravelio and core packages.
 * HasSpecdrumsToy uses the same simple names for different types from systemInfo and apiAndShell,
 * so copying entries between these files requires copying the matching imports too.
 */
public interface HasSPRKPlusToy extends HasToy, HasToySensorControl, HasToyFirmwareUpdateControl, HasToyDriveControl, HasToyStatsControl, HasToyLedControl,
		
		// CommandCenter API Commands
		HasPingCommand, HasGetVersionsCommand, HasSetBluetoothNameCommand, HasGetBluetoothInfoCommand, HasGetPowerStateCommand, HasEnableBatteryStateChangedNotifyCommand, HasSleepCommand, HasSetInactivityTimeoutCommand, HasGetChargerStateCommand, HasGetFactoryConfigBlockCrcCommand, 
		
		// Bootloader API Commands
		HasJumpToBootloaderCommand, HasBeginReflashCommand, HasHereIsPageCommand, HasJumpToMainCommand,
		
		// Bravelio API Commands
		HasSetHeadingCommand, HasSetStabilizationCommand, HasSetRotationRateCommand, HasGetChassisIdCommand, HasSelfLevelCommand, HasSetDataStreamingCommand, HasConfigureCollisionDetectionCommand,
		HasConfigureLocatorCommand, HasGetTemperatureCommand, HasSetMainLedCommand, HasSetBackLedBrightnessCommand, HasRollCommand, HasBoostCommand, HasSetRawMotorsCommand, HasSetMotionTimeoutCommand,
		HasSetPersistentOptionsCommand, HasGetPersistentOptionsCommand, HasSetTemporaryOptionsCommand, HasGetTemporaryOptionsCommand, HasGetSkuCommand,
        
        // Bravelio Events
		HasBatteryStateChangedNotifyCommand, HasSensorStreamingDataNotifyCommand, HasWillSleepNotifyCommand, HasCollisionDetectedNotifyCommand, HasGyroMaxNotifyCommand, HasDidSleepNotifyCommand
{
}
