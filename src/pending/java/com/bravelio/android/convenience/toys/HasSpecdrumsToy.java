/*
 * Defines the full capability set of a Specdrums-typed toy object as one interface, built from
 * API-and-shell, discovery, system-information, power, sensor, user-IO and factory-test command
 * interfaces plus the toy control family. It also adds two nested enums that translate integer
 * codes into constants. The interface itself declares no methods, so implementers must cover every
 * abstract method of the supertypes. Each enum carries an int index, fills a static
 * Integer-to-constant map once at class initialisation, and exposes valueOf(int) as a lookup over
 * that map, which gives null for any code not declared rather than throwing.
 */
package com.bravelio.android.convenience.toys;

import com.bravelio.android.convenience.HasLed;
import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl;
import com.bravelio.android.convenience.HasToyMultiLedControl;
import com.bravelio.android.convenience.HasToyStatsControl;
import com.bravelio.android.convenience.commands.apiAndShell.HasGetApiProtocolVersionCommand;
import com.bravelio.android.convenience.commands.apiAndShell.HasGetSupportedCidsCommand;
import com.bravelio.android.convenience.commands.apiAndShell.HasGetSupportedDidsCommand;
import com.bravelio.android.convenience.commands.apiAndShell.HasPingCommand;
import com.bravelio.android.convenience.commands.apiAndShell.HasSendCommandToShellCommand;
import com.bravelio.android.convenience.commands.apiAndShell.HasSendStringToConsoleCommand;
import com.bravelio.android.convenience.commands.factoryTest.HasEnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.commands.factoryTest.HasEnterFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.HasExitFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.HasGetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.commands.factoryTest.HasGetFactoryModeStatusCommand;
import com.bravelio.android.convenience.commands.io.HasColorTapNotifyCommand;
import com.bravelio.android.convenience.commands.io.HasEnableColorTapNotifyCommand;
import com.bravelio.android.convenience.commands.io.HasGetActiveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.HasGetColorIdentificationReportCommand;
import com.bravelio.android.convenience.commands.io.HasLoadColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.HasSaveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.HasSetActiveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.HasSetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.commands.power.HasBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.commands.power.HasForceBatteryRefreshCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryAdcReadingCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.commands.power.HasGetChargerStateCommand;
import com.bravelio.android.convenience.commands.power.HasSetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.commands.power.HasSleepCommand;
import com.bravelio.android.convenience.commands.power.HasWakeCommand;
import com.bravelio.android.convenience.commands.power.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetRgbcSensorValuesCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasClearEventLogCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasEraseConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetBootReasonCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetBootloaderVersionCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetEventLogDataCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetEventLogStatusCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetLastErrorInfoCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetMacAddressCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetMainAppVersionCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetManufacturingDateCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetProcessorNameCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetSkuCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetSwdLockingStatusCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasSetConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasWriteConfigBlockCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the Ollie and SPRK+ interfaces, this has no drive or sensor control. It uses HasLed with
 * HasToyMultiLedControl instead of HasToyLedControl. Several simple names here resolve through the
 * imports to apiAndShell, power and systemInfo rather than core, bravelio or async. These include
 * HasPingCommand, HasSleepCommand, HasGetChargerStateCommand, HasGetSkuCommand,
 * HasWillSleepNotifyCommand and HasDidSleepNotifyCommand. Changing one import silently switches
 * the extended interface.
 */
public interface HasSpecdrumsToy extends HasToy, HasLed, HasToyFirmwareUpdateControl, HasToyStatsControl, HasToyMultiLedControl,
		
		// Core API and Shell
		HasPingCommand, HasGetApiProtocolVersionCommand, HasSendCommandToShellCommand, HasSendStringToConsoleCommand,
		
		// API Discovery
		HasGetSupportedDidsCommand, HasGetSupportedCidsCommand,
		
		// System Information
		HasGetMainAppVersionCommand, HasGetBootloaderVersionCommand, HasGetBoardRevisionCommand, HasGetMacAddressCommand, HasGetStatsIdCommand, HasGetProcessorNameCommand, HasGetBootReasonCommand, 
		HasGetLastErrorInfoCommand, HasWriteConfigBlockCommand, HasGetConfigBlockCommand, HasSetConfigBlockCommand, HasEraseConfigBlockCommand, HasGetSwdLockingStatusCommand, HasGetManufacturingDateCommand, 
		HasGetSkuCommand, HasGetCoreUpTimeInMillisecondsCommand, HasGetEventLogStatusCommand, HasGetEventLogDataCommand, HasClearEventLogCommand,
		
		// Power
		HasEnterDeepSleepCommand, HasSleepCommand, HasForceBatteryRefreshCommand, HasWakeCommand, HasGetBatteryVoltageStateCommand, HasWillSleepNotifyCommand, HasDidSleepNotifyCommand,
		HasEnableBatteryVoltageStateChangeNotifyCommand, HasBatteryVoltageStateChangeNotifyCommand, HasGetChargerStateCommand, HasEnableChargerStateChangedNotifyCommand, HasChargerStateChangedNotifyCommand, 
		HasGetBatteryAdcReadingCommand, HasSetBatteryCalibrationSlopeAndInterceptCommand, HasGetBatteryCalibrationSlopeAndInterceptCommand, HasGetBatteryVoltageInVoltsCommand, HasGetBatteryVoltageStateThresholdsCommand,
		
		// Sensor Control
		HasGetRgbcSensorValuesCommand,
		
		// User IO
		HasSetAllLedsWith8BitMaskCommand, HasEnableColorTapNotifyCommand, HasColorTapNotifyCommand, HasGetActiveColorPaletteCommand, HasSetActiveColorPaletteCommand, HasGetColorIdentificationReportCommand, HasLoadColorPaletteCommand, HasSaveColorPaletteCommand,
		
		// Factory Test
		HasGetFactoryModeChallengeCommand, HasEnterFactoryModeCommand, HasExitFactoryModeCommand, HasEnableExtendedLifeTestCommand, HasGetFactoryModeStatusCommand
{	
	// Maps processor codes to constants; only the two declared codes are known, so callers of
	// valueOf(int) must handle null for any other code, e.g. 0x05.
	public static enum Processors
	{
		/**
		 * UNKNOWN is stored under key 0 and PRIMARY under 0x11 (17); UNKNOWN is only what code 0
		 * decodes to, not a fallback for unrecognised codes.
		 */
		UNKNOWN(0x00), PRIMARY(0x11);
		
		/**
		 * Filled by the static block below; the constructor cannot reach it, since an enum
		 * constructor may not refer to the enum's own static fields and the constants are built
		 * before this field is initialised.
		 */
		public static Map<Integer, Processors> map = new HashMap<Integer, Processors>();
        /**
         * Runs after every constant exists and after map is created, because enum constants come
         * first in static initialisation and this block follows the field; if two constants shared
         * an index, the later one would replace the earlier in the map.
         */
        static
        {
            for (Processors p : Processors.values())
                map.put(p.index, p);
        }
		
		/**
		 * The numeric code for this constant and the key under which it is stored in map; it is
		 * independent of ordinal(), so reordering the constants does not change lookups.
		 */
		public final int index;
		
		Processors(int i) { index = i; }
		
		public int getIndex() { return index; }
		
		/**
		 * Overloads the compiler-generated valueOf(String): the int is boxed to an Integer key and
		 * looked up, so valueOf(0x11) gives PRIMARY while valueOf(3) gives null instead of an
		 * exception.
		 */
		public static Processors valueOf(int index) { return (Processors)map.get(index);}
	}
	
	// Maps LED codes 0 to 3 to RED, GREEN, BLUE and WHITE, using the same index-plus-lookup-map
	// pattern as Processors.
	public static enum LEDs
	{
		/**
		 * Here each index equals the constant's ordinal(), but lookups go through index, so
		 * inserting a constant in the middle keeps existing codes stable as long as their indexes
		 * are left unchanged.
		 */
		RED(0), GREEN(1), BLUE(2), WHITE(3);
		
		/**
		 * Keyed by index; populated from values() in the static block below, under the same
		 * initialisation order as Processors.map.
		 */
		public static Map<Integer, LEDs> map = new HashMap<Integer, LEDs>();
        static
        {
            for (LEDs p : LEDs.values())
                map.put(p.index, p);
        }
		
		/**
		 * Code used as the map key; valueOf(getIndex()) returns the same constant for each
		 * declared LED.
		 */
		public final int index;
		
		LEDs(int i) { index = i; }
		
		public int getIndex() { return index; }
		
		/**
		 * Returns null for any code outside 0 to 3, e.g. valueOf(4), so callers must check before
		 * using the result.
		 */
		public static LEDs valueOf(int index) { return (LEDs)map.get(index);}
	}
}
