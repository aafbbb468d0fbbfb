/*
 * Groups four display enums, each pairing its constants with an explicit integer index and a
 * static lookup table from index to constant. A decoder such as the protection-change handler
 * calls valueOf(int) to turn a received number back into a constant.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import java.util.HashMap;
import java.util.Map;

public class DisplayEnums
{
    /**
     * Each index here equals the constant's position, but lookup goes through the index field, so
     * reordering constants leaves lookups unchanged as long as the indexes stay the same.
     */
    public enum DisplayModes {
		IDLE(0),
		TEXT(1),
		COLOR(2),
		MATRIX(3),
		ANIMATION(4),
		SENSOR(5);

        private final int index;

        private DisplayModes(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Filled in the static block below. Enum constants are created before this initializer
         * runs, so values() already holds all of them.
         */
        private static Map<Integer, DisplayModes> map = new HashMap<Integer, DisplayModes>();

        static {
            for (DisplayModes dm : DisplayModes.values()) {
                map.put(dm.index, dm);
            }
        }

        /**
         * Overloads the built-in valueOf(String). An index with no constant, such as 6, returns
         * null rather than throwing.
         */
        public static DisplayModes valueOf(int index) {
            return map.get(index);
        }
    }
    public enum DisplayRotations {
		ROTATED_0(0),
		ROTATED_90(1),
		ROTATED_180(2),
		ROTATED_270(3);

        private final int index;

        private DisplayRotations(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        private static Map<Integer, DisplayRotations> map = new HashMap<Integer, DisplayRotations>();

        static {
            for (DisplayRotations dm : DisplayRotations.values()) {
                map.put(dm.index, dm);
            }
        }

        /**
         * For example, valueOf(2) gives ROTATED_180 and valueOf(4) gives null.
         */
        public static DisplayRotations valueOf(int index) {
            return map.get(index);
        }
    }
    public enum FontIndices {
		FONT_1(0),
		FONT_2(1),
		FONT_3(2);

        private final int index;

        private FontIndices(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        private static Map<Integer, FontIndices> map = new HashMap<Integer, FontIndices>();

        static {
            for (FontIndices fi : FontIndices.values()) {
                map.put(fi.index, fi);
            }
        }

        public static FontIndices valueOf(int index) {
            return map.get(index);
        }
    }
    public enum ProtectionStatuses {
		PROTECTION_STATUS_OK(0),
		PROTECTION_STATUS_WARNING(1),
		PROTECTION_STATUS_CRITICAL(2);

        private final int index;

        private ProtectionStatuses(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        private static Map<Integer, ProtectionStatuses> map = new HashMap<Integer, ProtectionStatuses>();

        static {
            for (ProtectionStatuses ps : ProtectionStatuses.values()) {
                map.put(ps.index, ps);
            }
        }

        public static ProtectionStatuses valueOf(int index) {
            return map.get(index);
        }
    }
}
