/*
 * Seven enums map the numeric codes used by power-related commands to named constants and back.
 * Each enum stores its code in index and exposes it through getIndex. Each also builds a static
 * HashMap from code to constant, so that valueOf(int) can turn a received integer into a constant.
 * The map is filled by a static block that runs after the constants are constructed, so
 * valueOf(int) works once the enum class has initialized. A code that no constant carries yields
 * null rather than an exception.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import java.util.HashMap;
import java.util.Map;

public class PowerEnums {

    /**
     * Codes run 0 through 3 with no gaps, so valueOf(int) returns null only for integers outside
     * that range.
     */
    public enum BatteryVoltageReadingTypes {
        CALIBRATED_AND_FILTERED (0),
        CALIBRATED_AND_UNFILTERED (1),
        UNCALIBRATED_AND_UNFILTERED (2),
        UNCALIBRATED_AND_FILTERED (3);

        /**
         * Must stay declared above the static block, because static initializers run in text order
         * and the loop would otherwise meet a null map.
         */
        private static Map<Integer, BatteryVoltageReadingTypes> map = new HashMap<Integer, BatteryVoltageReadingTypes>();

        private final int index;

        private BatteryVoltageReadingTypes(int index) {
            this.index = index;
        }

        /**
         * Overloads the compiler-generated valueOf(String). This one looks up by numeric code and
         * returns null for an unmapped value, so callers must check the result.
         */
        public static BatteryVoltageReadingTypes valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }

        static {
            // If two constants shared a code, the later one would replace the earlier in the map;
            // the codes here are distinct.
            for (BatteryVoltageReadingTypes item : BatteryVoltageReadingTypes.values()) {
                map.put(item.index, item);
            }
        }


    }
    /**
     * The codes jump from 5 to 255, so valueOf(6) through valueOf(254) return null, and UNKNOWN is
     * reached only by 255.
     */
    public enum BatteryStates {
        CHARGED (0),
        CHARGING (1),
        NOT_CHARGING (2),
        OK (3),
        LOW (4),
        CRITICAL (5),
        UNKNOWN (255);

        private static Map<Integer, BatteryStates> map = new HashMap<Integer, BatteryStates>();

        private final int index;

        private BatteryStates(int index) {
            this.index = index;
        }

        public static BatteryStates valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }

        static {
            for (BatteryStates item : BatteryStates.values()) {
                map.put(item.index, item);
            }
        }


    }
    /**
     * Unlike BatteryStates, this set has codes 6 and 7 and no entry for 255, so valueOf(255)
     * returns null here.
     */
    public enum BatteryVoltageAndStateStates {
        CHARGED (0),
        CHARGING (1),
        NOT_CHARGING (2),
        OK (3),
        LOW (4),
        CRITICAL (5),
        RESERVED (6),
        UNUSED (7);

        private static Map<Integer, BatteryVoltageAndStateStates> map = new HashMap<Integer, BatteryVoltageAndStateStates>();

        private final int index;

        private BatteryVoltageAndStateStates(int index) {
            this.index = index;
        }

        public static BatteryVoltageAndStateStates valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }

        static {
            for (BatteryVoltageAndStateStates item : BatteryVoltageAndStateStates.values()) {
                map.put(item.index, item);
            }
        }


    }
    /**
     * With only code 0 defined, valueOf(0) returns PRIMARY_EFUSE and any other integer returns
     * null.
     */
    public enum EfuseIds {
        PRIMARY_EFUSE (0);

        private static Map<Integer, EfuseIds> map = new HashMap<Integer, EfuseIds>();

        private final int index;

        private EfuseIds(int index) {
            this.index = index;
        }

        public static EfuseIds valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }

        static {
            for (EfuseIds item : EfuseIds.values()) {
                map.put(item.index, item);
            }
        }


    }
    /**
     * Here UNKNOWN is code 0, not 255 as in BatteryStates, so a code must be decoded with the enum
     * that matches the value it came from.
     */
    public enum BatteryVoltageStates {
        UNKNOWN (0),
        OK (1),
        LOW (2),
        CRITICAL (3);

        private static Map<Integer, BatteryVoltageStates> map = new HashMap<Integer, BatteryVoltageStates>();

        private final int index;

        private BatteryVoltageStates(int index) {
            this.index = index;
        }

        public static BatteryVoltageStates valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }

        static {
            for (BatteryVoltageStates item : BatteryVoltageStates.values()) {
                map.put(item.index, item);
            }
        }


    }
    public enum AmplifierIds {
        LEFT_MOTOR (0),
        RIGHT_MOTOR (1);

        private static Map<Integer, AmplifierIds> map = new HashMap<Integer, AmplifierIds>();

        private final int index;

        private AmplifierIds(int index) {
            this.index = index;
        }

        public static AmplifierIds valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }

        static {
            for (AmplifierIds item : AmplifierIds.values()) {
                map.put(item.index, item);
            }
        }


    }
    /**
     * NOT_CHARGING, CHARGING and CHARGED are 1, 2 and 3 here, but 2, 1 and 0 in BatteryStates, so
     * the two enums cannot be swapped by index.
     */
    public enum ChargerStates {
        UNKNOWN (0),
        NOT_CHARGING (1),
        CHARGING (2),
        CHARGED (3);

        private static Map<Integer, ChargerStates> map = new HashMap<Integer, ChargerStates>();

        private final int index;

        private ChargerStates(int index) {
            this.index = index;
        }

        public static ChargerStates valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }

        static {
            for (ChargerStates item : ChargerStates.values()) {
                map.put(item.index, item);
            }
        }


    }
}
