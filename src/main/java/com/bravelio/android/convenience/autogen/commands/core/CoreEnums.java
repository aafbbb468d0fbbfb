package com.bravelio.android.convenience.autogen.commands.core;

import java.util.HashMap;
import java.util.Map;

public class CoreEnums 
{
	public enum ChargerStates	
	{
		OUT (0x00),		
		IN (0x01),		
		UNKNOWN(0x02);		

		private final int index;		

		/**
		 * Filled by the static block below. valueOf(int) returns null for any value not listed
		 * here.
		 */
		private static Map<Integer, ChargerStates> map = new HashMap<Integer, ChargerStates>();

		ChargerStates(int value)		
		{
			this.index = value;				
		}

		/**
		* @return The value corresponding to the enum field
		*/
		public int getIndex()
		{
			return index;				
		}

		/**
		* Returns the enum field corresponding to the given value if value is valid, {@code null} otherwise.
		*/
		public static ChargerStates valueOf(int index)
		{
			return map.get(index);				
		}

		/**
		 * Runs after all constants exist, so values() is complete. A duplicate index would keep
		 * only the later constant.
		 */
		static
		{
			//map each enum field's value to the field
			for(ChargerStates current : ChargerStates.values())
			{
				map.put(current.getIndex(), current);
			}
		}
	}

	public enum IntervalOptions	
	{
		NONE (0x00),		
		/**
		 * Lookup needs the exact int 65535. A sign-extended 16-bit read would give -1 and map to
		 * null.
		 */
		DEEP_SLEEP (0xFFFF);		

		private final int index;		

		private static Map<Integer, IntervalOptions> map = new HashMap<Integer, IntervalOptions>();

		IntervalOptions(int value)		
		{
			this.index = value;				
		}

		/**
		* @return The value corresponding to the enum field
		*/
		public int getIndex()
		{
			return index;				
		}

		/**
		* Returns the enum field corresponding to the given value if value is valid, {@code null} otherwise.
		*/
		public static IntervalOptions valueOf(int index)
		{
			return map.get(index);				
		}

		static
		{
			//map each enum field's value to the field
			for(IntervalOptions current : IntervalOptions.values())
			{
				map.put(current.getIndex(), current);
			}
		}
	}

	public enum PowerStates	
	{
		/**
		 * Here UNKNOWN is 0, while ChargerStates uses 2 for UNKNOWN. The two code sets are not
		 * interchangeable.
		 */
		UNKNOWN (0x00),		
		CHARGING (0x01),		
		OK (0x02),		
		LOW (0x03),		
		CRITICAL (0x04);		

		private final int index;		

		private static Map<Integer, PowerStates> map = new HashMap<Integer, PowerStates>();

		PowerStates(int value)		
		{
			this.index = value;				
		}

		/**
		* @return The value corresponding to the enum field
		*/
		public int getIndex()
		{
			return index;				
		}

		/**
		* Returns the enum field corresponding to the given value if value is valid, {@code null} otherwise.
		*/
		public static PowerStates valueOf(int index)
		{
			return map.get(index);				
		}

		static
		{
			//map each enum field's value to the field
			for(PowerStates current : PowerStates.values())
			{
				map.put(current.getIndex(), current);
			}
		}
	}
}
