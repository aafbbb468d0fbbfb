/*
 * Maps the integer codes 0 to 7 of central connection states to enum constants and back through a
 * static lookup table.
 */
package com.bravelio.android.convenience.commands.connection;

import java.util.HashMap;
import java.util.Map;

public class ConnectionEnums {
    public static enum BleCentralStates {
        NOT_YET_INITIALIZED(0x00),
        DISCONNECTED(0x01),
        SCANNING(0x02),
        CONNECTING(0x03),
        RECONNECTING(0x04),
        CONNECTED(0x05),
        DISCONNECTING(0x06),
        CONFIGURING(0x07);

        public final int index;
        /**
         * The static block fills this table after all constants exist. For a code with no entry,
         * such as 8, valueOf returns null.
         */
        public static Map<Integer, BleCentralStates> map = new HashMap<Integer, BleCentralStates>();

        static {
            for (BleCentralStates s : BleCentralStates.values()) {
                map.put(s.index, s);
            }
        }

        BleCentralStates(final int index) {
            this.index = index;
        }

        public int getIndex() {
            return this.index;
        }

        public static BleCentralStates valueOf(final int index) {
            return map.get(index);
        }
    }
}
