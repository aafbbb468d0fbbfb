/*
 * Defines five enums that each pair a constant with an int index and offer a reverse lookup from
 * that index. Each enum fills a static HashMap, keyed by index, in its static initializer, so
 * valueOf(int) is a single map lookup. An index with no constant yields null rather than an
 * exception.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import java.util.HashMap;
import java.util.Map;

public class BravelioEnums {
    
    public enum DeviceModes {
        NORMAL(0),
        HACK(1);
        private final int index;
        /**
         * Enum constants are built before this field and the static block below run, so values()
         * is complete when the block fills the map.
         */
        private static Map<Integer, DeviceModes> map = new HashMap<Integer, DeviceModes>();
        
        DeviceModes(int index) { this.index = index; }
        
        static {
            for (DeviceModes tempState : DeviceModes.values()) {
                // The indexes are distinct here, so no entry is overwritten; a duplicated index
                // would leave only the later constant reachable.
                map.put(tempState.index, tempState);
            }
        }
        
        /**
         * This overloads the built-in valueOf(String). For example, valueOf(1) returns HACK, while
         * valueOf(2) finds no key and returns null.
         */
        public static DeviceModes valueOf(int index) {
            return (DeviceModes) map.get(index);
        }
        
        /**
         * getIndex inverts valueOf(int): for every constant m, valueOf(m.getIndex()) returns m.
         */
        public int getIndex() { return index; }
        
    };
    
    
    public enum ReverseFlags {
        OFF(0),
        ON(1);
        private final int index;
        private static Map<Integer, ReverseFlags> map = new HashMap<Integer, ReverseFlags>();
        
        ReverseFlags(int index) { this.index = index; }
        
        static {
            for (ReverseFlags tempState : ReverseFlags.values()) {
                map.put(tempState.index, tempState);
            }
        }
        
        public static ReverseFlags valueOf(int index) {
            return (ReverseFlags) map.get(index);
        }
        
        public int getIndex() { return index; }
        
    };
    
    
    public enum RollModes {
        STOP(0),
        GO(1),
        CALIBRATE(2);
        private final int index;
        private static Map<Integer, RollModes> map = new HashMap<Integer, RollModes>();
        
        RollModes(int index) { this.index = index; }
        
        static {
            for (RollModes tempState : RollModes.values()) {
                map.put(tempState.index, tempState);
            }
        }
        
        /**
         * valueOf(2) gives CALIBRATE, and any index of 3 or above gives null.
         */
        public static RollModes valueOf(int index) {
            return (RollModes) map.get(index);
        }
        
        public int getIndex() { return index; }
        
    };
    
    
    public enum RawMotorModes {
        OFF(0),
        FORWARD(1),
        REVERSE(2),
        BRAKE(3),
        IGNORE(4);
        private final int index;
        private static Map<Integer, RawMotorModes> map = new HashMap<Integer, RawMotorModes>();
        
        RawMotorModes(int index) { this.index = index; }
        
        static {
            for (RawMotorModes tempState : RawMotorModes.values()) {
                map.put(tempState.index, tempState);
            }
        }
        
        /**
         * Covers indexes 0 through 4. For example, valueOf(3) gives BRAKE, and a negative or
         * larger index gives null.
         */
        public static RawMotorModes valueOf(int index) {
            return (RawMotorModes) map.get(index);
        }
        
        public int getIndex() { return index; }
        
    };
    
    
    public enum CollisionDetectionMethods {
        OFF(0),
        DEFAULT(1);
        private final int index;
        private static Map<Integer, CollisionDetectionMethods> map = new HashMap<Integer, CollisionDetectionMethods>();
        
        CollisionDetectionMethods(int index) { this.index = index; }
        
        static {
            for (CollisionDetectionMethods tempState : CollisionDetectionMethods.values()) {
                map.put(tempState.index, tempState);
            }
        }
        
        public static CollisionDetectionMethods valueOf(int index) {
            return (CollisionDetectionMethods) map.get(index);
        }
        
        public int getIndex() { return index; }
        
    };
    
};
