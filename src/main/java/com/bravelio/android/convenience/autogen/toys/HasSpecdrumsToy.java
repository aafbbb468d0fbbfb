/*
 * Gathers the Specdrums command contracts into one interface and adds two nested enums that
 * convert between their constants and integer codes. Each enum stores its code in a final field,
 * fills a static HashMap from code to constant when the enum class initializes, and answers
 * lookups through valueOf(int). getIndex goes the other way, so valueOf(x.getIndex()) gives back x
 * for every constant declared here. A code the map does not hold yields null rather than an
 * exception.
 */
package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.HasLed;
import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl;
import com.bravelio.android.convenience.HasToyMultiLedControl;
import com.bravelio.android.convenience.HasToyStatsControl;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasGetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasGetSupportedCidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasGetSupportedDidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasPingCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasSendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasSendStringToConsoleCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasEnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasEnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasGetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasGetFactoryModeStatusCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasColorTapNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasEnableColorTapNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetColorIdentificationReportCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasLoadColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasForceBatteryRefreshCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryAdcReadingCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetChargerStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasSetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasWakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetRgbcSensorValuesCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasClearEventLogCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasEraseConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBootReasonCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetEventLogDataCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetEventLogStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetLastErrorInfoCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMacAddressCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetManufacturingDateCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSwdLockingStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasSetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasWriteConfigBlockCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no constants or methods of its own beyond the two nested enums. It gathers capability
 * and command interfaces, and implementers must supply every method they declare. There is no
 * drive or sensor control in this list. LED handling comes from HasLed and HasToyMultiLedControl
 * instead of HasToyLedControl. HasPingCommand, HasSleepCommand, HasGetChargerStateCommand,
 * HasGetSkuCommand, HasWillSleepNotifyCommand and HasDidSleepNotifyCommand are imported from the
 * apiAndShell, power and systemInfo packages. They are not the core, bravelio or async interfaces of
 * the same names used by the Ollie and SPRK+ interfaces, so code written against one toy's Ping or
 * Sleep does not carry over by name alone.
 */
public interface HasSpecdrumsToy
  extends HasToy
	, HasLed
	, HasToyFirmwareUpdateControl
	, HasToyMultiLedControl
	, HasToyStatsControl
  , HasPingCommand
  , HasGetApiProtocolVersionCommand
  , HasSendCommandToShellCommand
  , HasSendStringToConsoleCommand
  , HasGetSupportedDidsCommand
  , HasGetSupportedCidsCommand
  , HasGetMainAppVersionCommand
  , HasGetBootloaderVersionCommand
  , HasGetBoardRevisionCommand
  , HasGetMacAddressCommand
  , HasGetStatsIdCommand
  , HasGetProcessorNameCommand
  , HasGetBootReasonCommand
  , HasGetLastErrorInfoCommand
  , HasWriteConfigBlockCommand
  , HasGetConfigBlockCommand
  , HasSetConfigBlockCommand
  , HasEraseConfigBlockCommand
  , HasGetSwdLockingStatusCommand
  , HasGetManufacturingDateCommand
  , HasGetSkuCommand
  , HasGetCoreUpTimeInMillisecondsCommand
  , HasGetEventLogStatusCommand
  , HasGetEventLogDataCommand
  , HasClearEventLogCommand
  , HasEnterDeepSleepCommand
  , HasSleepCommand
  , HasForceBatteryRefreshCommand
  , HasWakeCommand
  , HasGetBatteryVoltageStateCommand
  , HasWillSleepNotifyCommand
  , HasDidSleepNotifyCommand
  , HasEnableBatteryVoltageStateChangeNotifyCommand
  , HasBatteryVoltageStateChangeNotifyCommand
  , HasGetChargerStateCommand
  , HasEnableChargerStateChangedNotifyCommand
  , HasChargerStateChangedNotifyCommand
  , HasGetBatteryAdcReadingCommand
  , HasSetBatteryCalibrationSlopeAndInterceptCommand
  , HasGetBatteryCalibrationSlopeAndInterceptCommand
  , HasGetBatteryVoltageInVoltsCommand
  , HasGetBatteryVoltageStateThresholdsCommand
  , HasGetRgbcSensorValuesCommand
  , HasSetAllLedsWith8BitMaskCommand
  , HasEnableColorTapNotifyCommand
  , HasColorTapNotifyCommand
  , HasGetActiveColorPaletteCommand
  , HasSetActiveColorPaletteCommand
  , HasGetColorIdentificationReportCommand
  , HasLoadColorPaletteCommand
  , HasSaveColorPaletteCommand
  , HasGetFactoryModeChallengeCommand
  , HasEnterFactoryModeCommand
  , HasExitFactoryModeCommand
  , HasEnableExtendedLifeTestCommand
  , HasGetFactoryModeStatusCommand
{
    // Codes here are not contiguous, so the stored index and ordinal() differ: PRIMARY has ordinal
    // 1 but index 17, and callers must use getIndex when they need the code.
    public enum Processors {
        /**
         * Index 0 is the code that valueOf(0) turns back into this constant.
         */
        UNKNOWN (0),
        PRIMARY (17);
		/**
		 * The integer code this constant maps to, fixed at construction and used as the key in the
		 * lookup map.
		 */
		private final int index;

		/**
		 * Keyed by code, filled once by the static block below; Java runs that block after all
		 * enum constants exist, which is why the constructor cannot register itself here.
		 */
		private static Map<Integer, Processors> map = new HashMap<Integer,Processors>();
		static {
			// Walks every declared constant; if two constants shared a code, the later put would
			// replace the earlier and valueOf would return only the last one.
			for (Processors fc : Processors.values()) {
				map.put(fc.index, fc);
			}
		}

		/**
		 * Only records the code; registration in the map is left to the static block because an
		 * enum constructor may not read this non-constant static field.
		 */
		Processors(int index){
			this.index = index;
		}

		/**
		 * Overloads the built-in valueOf(String) by taking an int; valueOf(17) returns PRIMARY,
		 * valueOf(0) returns UNKNOWN, and any other value such as 5 returns null, so callers
		 * should check the result before using it.
		 */
		public static Processors valueOf(int index) {
			return map.get(index);
		}

		/**
		 * Returns the code given in the constant's declaration, not its ordinal; for PRIMARY this
		 * is 17.
		 */
		public int getIndex() {
			return index;
		}
    }
    
    // Codes run 0 to 3 in declaration order, so for these four constants getIndex happens to equal
    // ordinal(), though lookups still go through the map and not through values().
    public enum LEDs {
        /**
         * Declared first with code 0, so valueOf(0) returns RED.
         */
        RED (0),
        GREEN (1),
        BLUE (2),
        /**
         * Highest code in use; valueOf(4) or any negative value returns null.
         */
        WHITE (3);
		/**
		 * The integer code for this constant and the key under which it sits in the lookup map.
		 */
		private final int index;

		/**
		 * Same scheme as in Processors: one map per enum, built once at class initialization and
		 * read by valueOf(int).
		 */
		private static Map<Integer, LEDs> map = new HashMap<Integer,LEDs>();
		static {
			// Registers each of the four constants under its code, giving four entries because no
			// code repeats.
			for (LEDs fc : LEDs.values()) {
				map.put(fc.index, fc);
			}
		}

		/**
		 * Stores only the code; the static block does the map registration after every constant
		 * has been built.
		 */
		LEDs(int index){
			this.index = index;
		}

		/**
		 * Looks up the code in the map; valueOf(2) returns BLUE and an unmapped code returns null
		 * rather than throwing, unlike the built-in valueOf(String).
		 */
		public static LEDs valueOf(int index) {
			return map.get(index);
		}

		/**
		 * Returns the stored code, which valueOf(int) turns back into this same constant.
		 */
		public int getIndex() {
			return index;
		}
    }

}
