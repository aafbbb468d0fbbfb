/*
 * Holds the BleCentralStates enum, in which each constant carries an integer index and can be
 * looked up by it.
 */
package com.bravelio.android.convenience.autogen.commands.connection;

import java.util.HashMap;
import java.util.Map;

/** 
* Container for the connection enums.
*/
public class ConnectionEnums
{
	public enum BleCentralStates
	{
	    NOT_YET_INITIALIZED (0),
	    DISCONNECTED (1),
	    SCANNING (2),
	    CONNECTING (3),
	    RECONNECTING (4),
	    CONNECTED (5),
	    DISCONNECTING (6),
	    CONFIGURING (7);
	    
		/**
		 * Filled by the static block below once all constants exist. valueOf(5) returns CONNECTED,
		 * but valueOf(8) returns null.
		 */
		private static Map<Integer, BleCentralStates> map = new HashMap<Integer, BleCentralStates>();
        static {
              for (BleCentralStates legEnum : BleCentralStates.values()) {
                    map.put(legEnum.index, legEnum);
              }
        }
        
		private final int index;
		BleCentralStates(int index)
		{
			this.index = index;
		}
		public static BleCentralStates valueOf(int Index) 
		{
		      return map.get(Index);
	    }
		public int getIndex()
		{
			return index;
		}
	};
	

}
