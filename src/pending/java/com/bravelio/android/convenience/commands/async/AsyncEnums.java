/*
 * Maps the one-byte power-state code in battery notifications to a PowerStates constant, using a
 * lookup table that is filled once when the enum is loaded.
 */
package com.bravelio.android.convenience.commands.async;

import java.util.HashMap;
import java.util.Map;

public class AsyncEnums {
    public enum PowerStates {
        UNKNOWN(0x00),
        CHARGING(0x01),
        OK(0x02),
        LOW(0x03),
        CRITICAL(0x04);

        public final int index;
        public static Map<Integer, PowerStates> map = new HashMap<Integer, PowerStates>();

        static {
            for (PowerStates _state : PowerStates.values()) {
                map.put(_state.getIndex(), _state);
            }
        }

        private PowerStates(int index) {
            this.index = index;
        }

        public int getIndex() {
            return this.index;
        }

        public static PowerStates valueOf(int index) {
            // A code with no constant, such as 0x05, gives null rather than an exception, so
            // callers must handle null.
            return map.get(index);
        }
    }
}
