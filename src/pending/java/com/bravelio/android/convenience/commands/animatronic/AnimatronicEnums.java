package com.bravelio.android.convenience.commands.animatronic;

import java.util.HashMap;
import java.util.Map;

/**
 * Collection of enums for the Animatronic
 */
public class AnimatronicEnums {

    /**
     * State of the Animatronic's legs
     */
    public enum R2LegActions {
        /**
         * 0x00 means STOP here but UNKNOWN in R2DoLegActions, so the two enums cannot stand in for
         * each other.
         */
        STOP(0x00),
        THREE_LEGS(0x01),
        TWO_LEGS(0x02),
        WADDLE(0x03);

        /**
         * Filled once by the static block below. Public and mutable, so valueOf reads whatever it
         * holds.
         */
        public static Map<Integer, R2LegActions> map;

        public final int index;

        R2LegActions(final int index) {
            this.index = index;
        }

        /**
         * @return The zero-based index value
         */
        public int getIndex() {
            return index;
        }

        /**
         * @param i Zero-based index
         * @return Enum with this index
         */
        public static R2LegActions valueOf(final int i) {
            // The int is boxed to an Integer key. An index with no constant returns null.
            return map.get(i);
        }

        static {
            // Runs after the constants exist. Duplicate index values would leave only the last
            // constant in the map.
            map = new HashMap<>();
            R2LegActions[] actions = values();
            for (R2LegActions action : actions) {
                map.put(action.index, action);
            }
        }
    }


    /**
     * State of the Animatronic's legs, including unknown and transitioning states
     */
    public enum R2DoLegActions {
        UNKNOWN(0x00),
        THREE_LEGS(0x01),
        TWO_LEGS(0x02),
        WADDLE(0x03),
        /**
         * Has no counterpart in R2LegActions, so a decoded 0x04 cannot be mapped across.
         */
        TRANSITIONING(0x04);

        public static Map<Integer, R2DoLegActions> map;

        public final int index;

        R2DoLegActions(final int index) {
            this.index = index;
        }

        /**
         * @return The zero-based index value
         */
        public int getIndex() {
            return index;
        }

        /**
         * @param i Zero-based index
         * @return Enum with this index
         */
        public static R2DoLegActions valueOf(final int i) {
            // GetLegActionCommand decodes responses through this. Values outside 0x00..0x04 give
            // null.
            return map.get(i);
        }

        static {
            map = new HashMap<>();
            R2DoLegActions[] actions = values();
            for (R2DoLegActions action : actions) {
                map.put(action.index, action);
            }
        }
    }


    /**
     * Suspension animation modes supported by the Animatronic
     */
    public enum SuspensionAnimationModes {
        NON_ACTIVE(0x00),
        ACTIVE(0x01);

        public static Map<Integer, SuspensionAnimationModes> map;

        public final int index;

        SuspensionAnimationModes(final int index) {
            this.index = index;
        }

        /**
         * @return The zero-based index value
         */
        public int getIndex() {
            return index;
        }

        /**
         * @param i Zero-based index
         * @return Enum with this index
         */
        public static SuspensionAnimationModes valueOf(final int i) {
            // Only 0 and 1 map to a mode. Every other value returns null.
            return map.get(i);
        }

        static {
            map = new HashMap<>();
            SuspensionAnimationModes[] actions = values();
            for (SuspensionAnimationModes action : actions) {
                map.put(action.index, action);
            }
        }
    }
}
