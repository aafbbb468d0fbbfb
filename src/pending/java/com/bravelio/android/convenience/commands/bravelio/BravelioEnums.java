/*
 * Maps integer codes to named modes and back. Each nested enum stores its code in index, and a
 * static HashMap filled once at class initialization lets valueOf(int) turn a received code into
 * its constant. All five enums follow the same pattern. A lookup is one hash probe, and an unknown
 * code yields null rather than an exception.
 */
package com.bravelio.android.convenience.commands.bravelio;

import java.util.HashMap;
import java.util.Map;

public class BravelioEnums
{
    public enum ReverseFlags {
        OFF(0),
        ON(1)
        ;

        public final int index;
        public static Map<Integer, ReverseFlags> map = new HashMap<Integer, ReverseFlags>();
        static {
            for (ReverseFlags reverseFlags : ReverseFlags.values()) {
                map.put(reverseFlags.getIndex(), reverseFlags);
            }
        }
        ReverseFlags(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        /**
         * This overloads the compiler-generated valueOf(String), and the int is autoboxed to
         * Integer for the lookup. For example, valueOf(1) gives ON and valueOf(2) gives null.
         */
        public static ReverseFlags valueOf(int index) {
            return map.get(index);
        }
    }
    public enum RollModes {
        STOP(0),
        GO(1),
        CALIBRATE(2)
        ;

        public final int index;
        public static Map<Integer, RollModes> map = new HashMap<Integer, RollModes>();
        static {
            for (RollModes rollModes : RollModes.values()) {
                map.put(rollModes.getIndex(), rollModes);
            }
        }
        RollModes(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Returns CALIBRATE for 2. Any code outside 0 to 2 returns null, so callers must check the
         * result before switching on it.
         */
        public static RollModes valueOf(int index) {
            return map.get(index);
        }
    }
    public enum CollisionDetectionMethods {
        OFF(0),
        DEFAULT(1)
        ;

        public final int index;
        public static Map<Integer, CollisionDetectionMethods> map = new HashMap<Integer, CollisionDetectionMethods>();
        static {
            for (CollisionDetectionMethods collisionDetectionMethods : CollisionDetectionMethods.values()) {
                map.put(collisionDetectionMethods.getIndex(), collisionDetectionMethods);
            }
        }
        CollisionDetectionMethods(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public static CollisionDetectionMethods valueOf(int index) {
            return map.get(index);
        }
    }
    public enum DeviceModes {
        NORMAL(0),
        HACK(1)
        ;

        public final int index;
        public static Map<Integer, DeviceModes> map = new HashMap<Integer, DeviceModes>();
        static {
            for (DeviceModes deviceModes : DeviceModes.values()) {
                map.put(deviceModes.getIndex(), deviceModes);
            }
        }
        DeviceModes(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public static DeviceModes valueOf(int index) {
            return map.get(index);
        }
    }
    /**
     * Codes 0 to 4 cover the five modes, so valueOf(5) or a negative code returns null.
     */
    public enum RawMotorModes {
        OFF(0),
        FORWARD(1),
        REVERSE(2),
        BRAKE(3),
        IGNORE(4)
        ;

        public final int index;
        public static Map<Integer, RawMotorModes> map = new HashMap<Integer, RawMotorModes>();
        static {
            for (RawMotorModes rawMotorModes : RawMotorModes.values()) {
                map.put(rawMotorModes.getIndex(), rawMotorModes);
            }
        }
        RawMotorModes(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public static RawMotorModes valueOf(int index) {
            return map.get(index);
        }
    }
}
