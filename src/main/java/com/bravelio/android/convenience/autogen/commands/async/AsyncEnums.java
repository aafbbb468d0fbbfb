package com.bravelio.android.convenience.autogen.commands.async;

import java.util.HashMap;
import java.util.Map;

public class AsyncEnums {
    /**
     * PowerStates
     *  
     * UNKNOWN - (0x00) Battery state cannot be determined
     * CHARGING - (0x01) Battery is charging
     * OK - (0x02) Good battery level
     * LOW - (0x03) Low-battery condition
     * CRITICAL - (0x04) Extremely-low battery condition
     */
    public enum PowerStates {
        /**
         * These numbers are the wire codes that valueOf(int) looks up.
         */
        UNKNOWN(0x00), CHARGING(0x01), OK(0x02), LOW(0x03), CRITICAL(0x04);

        private final int index;
        private PowerStates(int index) { this.index = index; }
        public int getIndex() { return index; }

        /**
         * Filled once by the static block after every constant exists; unknown codes have no
         * entry.
         */
        private static Map<Integer, PowerStates> map = new HashMap<Integer, PowerStates>();
        static { for (PowerStates item : PowerStates.values()) { map.put(item.index, item); } }
        /**
         * Overloads Enum.valueOf(String) and returns null for any code outside 0x00 to 0x04.
         */
        public static PowerStates valueOf(int index) { return map.get(index); }
    }

}
