/*
 * Holds three enums that each pair a constant with a fixed integer index and look constants up by
 * that index through a per-enum static HashMap. Each map is filled in a static block after every
 * constant exists, so valueOf(int) works as soon as the enum is loaded. An index with no matching
 * constant gives null from the map rather than throwing.
 */
package com.bravelio.android.convenience.commands.core;

import java.util.HashMap;
import java.util.Map;

public class CoreEnums {
    
    public enum ChargerStates {
        OUT(0),
        IN(1),
        UNKNOWN(2);

        public final int index;   

        ChargerStates(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Overloads the built-in valueOf(String), and a short or byte argument widens to int to
         * pick this overload; for example, valueOf(1) returns IN and valueOf(7) returns null.
         */
        public static ChargerStates valueOf(int index) {
            return map.get(index);
        }
        public static Map<Integer, ChargerStates> map = new HashMap<Integer, ChargerStates>();
        static {
            // Static initializers run in textual order, so this loop has to stay below the map
            // declaration it fills.
            for (ChargerStates chargerStates : ChargerStates.values()) {
                map.put(chargerStates.index, chargerStates);
            }
        }
    };
    
    public enum IntervalOptions {
        NONE(0),
        DEEP_SLEEP(65535);

        public final int index;   

        IntervalOptions(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public static IntervalOptions valueOf(int index) {
            return map.get(index);
        }
        public static Map<Integer, IntervalOptions> map = new HashMap<Integer, IntervalOptions>();
        static {
            for (IntervalOptions intervalOptions : IntervalOptions.values()) {
                map.put(intervalOptions.index, intervalOptions);
            }
        }
    };
    
    public enum PowerStates {
        UNKNOWN(0),
        CHARGING(1),
        OK(2),
        LOW(3),
        CRITICAL(4);

        public final int index;   

        PowerStates(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public static PowerStates valueOf(int index) {
            return map.get(index);
        }
        public static Map<Integer, PowerStates> map = new HashMap<Integer, PowerStates>();
        static {
            for (PowerStates powerStates : PowerStates.values()) {
                map.put(powerStates.index, powerStates);
            }
        }
    };
}
