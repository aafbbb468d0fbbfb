package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl;
import com.bravelio.android.convenience.HasToyLedControl;
import com.bravelio.android.convenience.HasToySensorControl;
import com.bravelio.android.convenience.HasToyStatsControl;
import com.bravelio.android.convenience.autogen.commands.async.HasBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasSensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.bootloader.HasBeginReflashCommand;
import com.bravelio.android.convenience.autogen.commands.bootloader.HasHereIsPageCommand;
import com.bravelio.android.convenience.autogen.commands.bootloader.HasJumpToMainCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasEnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasGetBluetoothInfoCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasGetChargerStateCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasGetFactoryConfigBlockCrcCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasGetPowerStateCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasGetVersionsCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasJumpToBootloaderCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasPingCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasSetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasSetInactivityTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasSleepCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasBoostCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasConfigureLocatorCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasGetChassisIdCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasGetPersistentOptionsCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasGetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasGetTemperatureCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasGetTemporaryOptionsCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasRollCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSelfLevelCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetBackLedBrightnessCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetDataStreamingCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetMainLedCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetMotionTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetPersistentOptionsCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetRotationRateCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetTemporaryOptionsCommand;

/**
 * Interface for BB8Toy
 */

public interface HasBB8Toy extends HasToy, HasToyFirmwareUpdateControl, HasToyDriveControl, HasToyLedControl, HasToyStatsControl, HasToySensorControl, HasPingCommand, HasGetVersionsCommand, HasSetBluetoothNameCommand, HasGetBluetoothInfoCommand, HasGetPowerStateCommand, HasEnableBatteryStateChangedNotifyCommand, HasSleepCommand, HasSetInactivityTimeoutCommand, HasGetChargerStateCommand, HasGetFactoryConfigBlockCrcCommand, HasJumpToBootloaderCommand, HasBeginReflashCommand, HasHereIsPageCommand, HasJumpToMainCommand, HasSetHeadingCommand, HasSetStabilizationCommand, HasSetRotationRateCommand, HasGetChassisIdCommand, HasSelfLevelCommand, HasSetDataStreamingCommand, HasConfigureCollisionDetectionCommand, HasConfigureLocatorCommand, HasGetTemperatureCommand, HasSetMainLedCommand, HasSetBackLedBrightnessCommand, HasRollCommand, HasBoostCommand, HasSetRawMotorsCommand, HasSetMotionTimeoutCommand, HasSetPersistentOptionsCommand, HasGetPersistentOptionsCommand, HasSetTemporaryOptionsCommand, HasGetTemporaryOptionsCommand, HasGetSkuCommand, HasBatteryStateChangedNotifyCommand, HasSensorStreamingDataNotifyCommand, HasWillSleepNotifyCommand, HasCollisionDetectedNotifyCommand, HasGyroMaxNotifyCommand, HasDidSleepNotifyCommand {
}
