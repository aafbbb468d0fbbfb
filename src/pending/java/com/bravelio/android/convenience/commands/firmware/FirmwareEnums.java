/*
 * Four enums map integer wire codes to named constants. When each enum class initializes, a static
 * block fills a code-to-constant map, and valueOf(int) looks codes up in that map. A code with no
 * constant returns null rather than throwing. GetCurrentApplicationIdCommand turns a reply byte
 * into ApplicationIds this way.
 */
package com.bravelio.android.convenience.commands.firmware;

import java.util.HashMap;
import java.util.Map;

public class FirmwareEnums {

    public static enum ApplicationIds {

        BOOTLOADER(0x0),
        MAIN_APP(0x1);

        /**
         * The map is public and mutable. Enum constants are created before this field, and the
         * field before the static block, so the map exists when the loop fills it.
         */
        public static Map<Integer, ApplicationIds> map = new HashMap<Integer, ApplicationIds>();

        static {
            // If two constants shared an index, the later one would overwrite the earlier in the
            // map.
            for (ApplicationIds input : ApplicationIds.values()) {

                map.put(input.index, input);

            }
        }

        public final int index;

        private ApplicationIds(int index) {

            this.index = index;
        }

        public int getIndex() {

            return this.index;
        }

        /**
         * Overloads the generated valueOf(String); the int is boxed to an Integer key. For
         * example, valueOf(1) returns MAIN_APP and valueOf(5) returns null.
         */
        public static ApplicationIds valueOf(int index) {

            return map.get(index);
        }

    }

    public static enum ResetStrategies {

        /**
         * Codes here start at 1, so valueOf(0) returns null for this enum.
         */
        RESET_INTO_OR_JUMP_TO_MAIN_APP(0x1),
        RESET_INTO_OR_JUMP_TO_BOOTLOADER(0x2);

        public static Map<Integer, ResetStrategies> map = new HashMap<Integer, ResetStrategies>();

        static {
            for (ResetStrategies input : ResetStrategies.values()) {

                map.put(input.index, input);

            }
        }

        public final int index;

        private ResetStrategies(int index) {

            this.index = index;
        }

        public int getIndex() {

            return this.index;
        }

        public static ResetStrategies valueOf(int index) {

            return map.get(index);
        }

    }

    public static enum MainAppValidities {

        /**
         * Codes run 0 to 3 with no gaps, so any value outside that range maps to null.
         */
        UNKNOWN(0x0),
        UNKNOWN_BECAUSE_UPDATE_FLAG_SET(0x1),
        VALID(0x2),
        INVALID(0x3);

        public static Map<Integer, MainAppValidities> map = new HashMap<Integer, MainAppValidities>();

        static {
            for (MainAppValidities input : MainAppValidities.values()) {

                map.put(input.index, input);

            }
        }

        public final int index;

        private MainAppValidities(int index) {

            this.index = index;
        }

        public int getIndex() {

            return this.index;
        }

        public static MainAppValidities valueOf(int index) {

            return map.get(index);
        }

    }

    public static enum UpdateMethods {

        /**
         * Like the others, a code outside 0 to 2 yields null from valueOf(int).
         */
        REQUIRES_RESET(0x0),
        MASTER_CONTROLS_UPDATE_FLOW(0x1),
        IN_MASTER_BOOTLOADER(0x2);

        public static Map<Integer, UpdateMethods> map = new HashMap<Integer, UpdateMethods>();

        static {
            for (UpdateMethods input : UpdateMethods.values()) {

                map.put(input.index, input);

            }
        }

        public final int index;

        private UpdateMethods(int index) {

            this.index = index;
        }

        public int getIndex() {

            return this.index;
        }

        public static UpdateMethods valueOf(int index) {

            return map.get(index);
        }

    }

}
