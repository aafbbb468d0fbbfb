/*
 * Defines the numeric codes of system-info messages as enums, and each constant carries its
 * number. Every enum follows one pattern. A static map from number to constant is filled once when
 * the enum class initializes. That map backs an int valueOf for decoding, and getIndex gives the
 * number back. SosMessageNotifyCommand decodes incoming payloads into SosMessages.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import java.util.HashMap;
import java.util.Map;

public class SystemInfoEnums
{
	/**
	  * SosMessages
	  */
	public enum SosMessages
	{	
		/**
		 * valueOf(0) returns this constant, so a zero code decodes to UNKNOWN rather than null.
		 */
		UNKNOWN(0),
		SUBPROCESSOR_CRASHED(1),
		;
	
		private final int index;
		SosMessages(int index) { this.index = index; }

		/**
		 * Enum constructors may not use this non-constant static field, so the static block that
		 * follows fills it instead; that block must stay after this declaration.
		 */
		private static Map<Integer, SosMessages> map = new HashMap<Integer, SosMessages>();
		static
		{
			// A repeated index would let the later constant overwrite the earlier one in the map,
			// so indexes must stay distinct.
			for (SosMessages instance : SosMessages.values())
				map.put(instance.index, instance);
		}
	
		/**
		 * This overloads the name-based valueOf(String). An int with no matching constant, such as
		 * 2 here, returns null rather than throwing, so callers must handle null for unknown
		 * codes.
		 */
		public static SosMessages valueOf(int sosMessage) { return map.get(sosMessage); }
		/**
		 * Returns the number and is the inverse of valueOf: UNKNOWN gives 0 and
		 * SUBPROCESSOR_CRASHED gives 1.
		 */
		public int getIndex() {return index; }
	
	}

	/**
	  * BootReasons
	  */
	public enum BootReasons
	{	
		/**
		 * Numbers run from 0 to 11 with no gaps, so valueOf(12) or any negative value returns
		 * null.
		 */
		COLD_BOOT(0),
		UNEXPECTED_RESET(1),
		APPLICATION_RESET_DUE_TO_ERROR(2),
		APPLICATION_RESET_FOR_A_FIRMWARE_UPDATE(3),
		PROCESSOR_IS_BOOTING_FROM_SLEEP(4),
		PROCESSOR_IS_RESETTING_FOR_SOME_NON_ERROR_REASON(5),
		UNKNOWN_BOOT_REASON(6),
		PROCESSOR_RESET_DUE_TO_PIN_RESET(7),
		PROCESSOR_RESET_DUE_TO_WATCHDOG_TIMER(8),
		PROCESSOR_RESET_DUE_TO_CPU_LOCKUP(9),
		PROCESSOR_RESET_FOR_PROCESSOR_SPECIFIC_REASON(10),
		PROCESSOR_RESET_DUE_TO_WAKE_FROM_OFF_ON_GPIO_INTERRUPT(11),
		;
	
		private final int index;
		BootReasons(int index) { this.index = index; }

		private static Map<Integer, BootReasons> map = new HashMap<Integer, BootReasons>();
		static
		{
			for (BootReasons instance : BootReasons.values())
				map.put(instance.index, instance);
		}
	
		public static BootReasons valueOf(int bootReason) { return map.get(bootReason); }
		public int getIndex() {return index; }
	
	}

	/**
	  * AlsVariants
	  */
	public enum AlsVariants
	{	
		ALS_VARIANT_VEML6030(0),
		ALS_VARIANT_ALSDPDOC1778CL653TR8(1),
		;
	
		private final int index;
		AlsVariants(int index) { this.index = index; }

		private static Map<Integer, AlsVariants> map = new HashMap<Integer, AlsVariants>();
		static
		{
			for (AlsVariants instance : AlsVariants.values())
				map.put(instance.index, instance);
		}
	
		public static AlsVariants valueOf(int alsVariant) { return map.get(alsVariant); }
		public int getIndex() {return index; }
	
	}

	/**
	  * DeviceModes
	  */
	public enum DeviceModes
	{	
		FACTORY_MODE(0),
		USER_PLAY_TEST_MODE(1),
		USER_OUT_OF_BOX_MODE(2),
		USER_FULL_MODE(3),
		;
	
		private final int index;
		DeviceModes(int index) { this.index = index; }

		private static Map<Integer, DeviceModes> map = new HashMap<Integer, DeviceModes>();
		static
		{
			for (DeviceModes instance : DeviceModes.values())
				map.put(instance.index, instance);
		}
	
		/**
		 * valueOf(3) gives USER_FULL_MODE, and valueOf(4) returns null.
		 */
		public static DeviceModes valueOf(int deviceMode) { return map.get(deviceMode); }
		public int getIndex() {return index; }
	
	}

	/**
	  * BmiVariants
	  */
	public enum BmiVariants
	{	
		BMI_VARIANT_055(0),
		BMI_VARIANT_085(1),
		BMI_VARIANT_088(2),
		;
	
		private final int index;
		BmiVariants(int index) { this.index = index; }

		private static Map<Integer, BmiVariants> map = new HashMap<Integer, BmiVariants>();
		static
		{
			for (BmiVariants instance : BmiVariants.values())
				map.put(instance.index, instance);
		}
	
		public static BmiVariants valueOf(int bmiVariant) { return map.get(bmiVariant); }
		public int getIndex() {return index; }
	
	}

	/**
	  * ConfigBlockWriteCodes
	  */
	public enum ConfigBlockWriteCodes
	{	
		CB_SUCCESS(0),
		CB_BUSY(1),
		CB_FS_ERROR(2),
		;
	
		private final int index;
		ConfigBlockWriteCodes(int index) { this.index = index; }

		private static Map<Integer, ConfigBlockWriteCodes> map = new HashMap<Integer, ConfigBlockWriteCodes>();
		static
		{
			for (ConfigBlockWriteCodes instance : ConfigBlockWriteCodes.values())
				map.put(instance.index, instance);
		}
	
		/**
		 * Decodes a config-block write result: 2 gives CB_FS_ERROR, and any value above 2 gives
		 * null.
		 */
		public static ConfigBlockWriteCodes valueOf(int configBlockWriteCode) { return map.get(configBlockWriteCode); }
		public int getIndex() {return index; }
	
	}

	/**
	  * ApplicationIndexes
	  */
	public enum ApplicationIndexes
	{	
		BOOTLOADER(0),
		MAIN_APPLICATION(1),
		;
	
		private final int index;
		ApplicationIndexes(int index) { this.index = index; }

		private static Map<Integer, ApplicationIndexes> map = new HashMap<Integer, ApplicationIndexes>();
		static
		{
			for (ApplicationIndexes instance : ApplicationIndexes.values())
				map.put(instance.index, instance);
		}
	
		/**
		 * valueOf(0) gives BOOTLOADER and valueOf(1) gives MAIN_APPLICATION; any other number
		 * returns null.
		 */
		public static ApplicationIndexes valueOf(int applicationIndex) { return map.get(applicationIndex); }
		public int getIndex() {return index; }
	
	}
}
