/*
 * Maps integer indexes to GPIO pull settings and back.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import java.util.HashMap;
import java.util.Map;

public class FactoryTestEnums
{

	public static enum GpioPullConfigs{
		GPIO_PULL_UP(0), 
		GPIO_PULL_DOWN(1), 
		GPIO_NO_PULL(2);		
		private final int index;
		/**
		 * Filled by the static block from values(), keyed by each constant's index.
		 */
		private static Map<Integer, GpioPullConfigs> map = new HashMap<>();		
	    static {
	        for (GpioPullConfigs config : GpioPullConfigs.values()) {
	            map.put(config.index, config);
	        }
	    }
	    
		GpioPullConfigs(int index) {
			this.index = index;
		}
		
	    /**
	     * Overloads the built-in valueOf(String). An unknown index such as 3 yields null, not an
	     * exception.
	     */
	    public static GpioPullConfigs valueOf(int index) {
	        return map.get(index);
	    }
		public int getIndex() { return index; }
	}
}
