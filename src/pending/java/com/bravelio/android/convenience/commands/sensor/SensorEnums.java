/*
 * Maps integer codes to enum constants for sensor settings and states. Every enum here follows the
 * same pattern: each constant stores its code in index, and a static block fills a HashMap from
 * code to constant. valueOf(int) reads that map and returns null for any code with no constant. It
 * overloads the built-in valueOf(String), which still looks a constant up by name.
 */
package com.bravelio.android.convenience.commands.sensor;

import java.util.HashMap;
import java.util.Map;

public class SensorEnums {

    /**
     * Codes run 0 to 5, and a larger code means lower sensitivity.
     */
    public enum SensitivityLevels {
        SUPER_HIGH(0),
        VERY_HIGH(1),
        HIGH(2),
        MEDIUM(3),
        LOW(4),
        VERY_LOW(5);

        public final int index;   
        private SensitivityLevels(int index) { this.index = index; }
        public int getIndex() { return index; }

        /**
         * Java initializes the enum constants before this field and the static block below, so the
         * map is complete before any valueOf(int) call can run.
         */
        public static Map<Integer, SensitivityLevels> map = new HashMap<Integer, SensitivityLevels>();
        static {
            for (SensitivityLevels legEnum : SensitivityLevels.values()) {
                map.put(legEnum.index, legEnum);
            }
        }
        /**
         * For example, valueOf(3) returns MEDIUM, while valueOf(6) or valueOf(-1) returns null, so
         * callers must handle null.
         */
        public static SensitivityLevels valueOf(int legNumber) {
            return (SensitivityLevels) map.get(legNumber);
        }
    }


    /**
     * There is a single constant with code 0. The same name in CollisionDetectionMethods uses code
     * 1, so codes from the two enums are not interchangeable.
     */
    public enum SensitivityBasedCollisionDetectionMethods {
        ACCELEROMETER_BASED_DETECTION(0);

        public final int index;

        private SensitivityBasedCollisionDetectionMethods(int index) { this.index = index; }
        public int getIndex() { return index; }

        public static Map<Integer, SensitivityBasedCollisionDetectionMethods> map = new HashMap<Integer, SensitivityBasedCollisionDetectionMethods>();
        static {
            for (SensitivityBasedCollisionDetectionMethods legEnum : SensitivityBasedCollisionDetectionMethods.values()) {
                map.put(legEnum.index, legEnum);
            }
        }
        public static SensitivityBasedCollisionDetectionMethods valueOf(int legNumber) {
            return (SensitivityBasedCollisionDetectionMethods) map.get(legNumber);
        }
    }

    /**
     * Code 0 means detection is off, and codes 1 to 3 select a detection method.
     */
    public enum CollisionDetectionMethods {
        NO_COLLISION_DETECTION(0),
        ACCELEROMETER_BASED_DETECTION(1),
        ACCELEROMETER_BASED_WITH_EXTRA_FILTERING(2),
        HYBRID_ACCELEROMETER_AND_CONTROL_SYSTEM_DETECTION(3);

        public final int index;   
        private CollisionDetectionMethods(int index) { this.index = index; }
        public int getIndex() { return index; }

        public static Map<Integer, CollisionDetectionMethods> map = new HashMap<Integer, CollisionDetectionMethods>();
        static {
            for (CollisionDetectionMethods legEnum : CollisionDetectionMethods.values()) {
                map.put(legEnum.index, legEnum);
            }
        }
        public static CollisionDetectionMethods valueOf(int legNumber) {
            return (CollisionDetectionMethods) map.get(legNumber);
        }
    }

    /**
     * For example, valueOf(1) returns SIXTEEN_BIT.
     */
    public enum StreamingDataSizes {
        EIGHT_BIT(0),
        SIXTEEN_BIT(1),
        THIRTY_TWO_BIT(2);

        public final int index;   
        private StreamingDataSizes(int index) { this.index = index; }
        public int getIndex() { return index; }

        public static Map<Integer, StreamingDataSizes> map = new HashMap<Integer, StreamingDataSizes>();
        static {
            for (StreamingDataSizes legEnum : StreamingDataSizes.values()) {
                map.put(legEnum.index, legEnum);
            }
        }
        public static StreamingDataSizes valueOf(int legNumber) {
            return (StreamingDataSizes) map.get(legNumber);
        }
    }

    /**
     * Codes run from 0 for OK to 2 for CRITICAL.
     */
    public enum ThermalProtectionStatus {
        OK(0),
        WARN(1),
        CRITICAL(2);

        public final int index;   
        private ThermalProtectionStatus(int index) { this.index = index; }
        public int getIndex() { return index; }

        public static Map<Integer, ThermalProtectionStatus> map = new HashMap<Integer, ThermalProtectionStatus>();
        static {
            for (ThermalProtectionStatus legEnum : ThermalProtectionStatus.values()) {
                map.put(legEnum.index, legEnum);
            }
        }
        public static ThermalProtectionStatus valueOf(int legNumber) {
            return (ThermalProtectionStatus) map.get(legNumber);
        }
    }

    /**
     * Code 0 is the left motor and code 1 is the right motor; any other code maps to null.
     */
    public enum MotorIndexes {
        LEFT_MOTOR_INDEX (0),
        RIGHT_MOTOR_INDEX(1);

        public final int index;

        private MotorIndexes(int index) { this.index = index; }
        public int getIndex() { return index; }

        public static Map<Integer, MotorIndexes> map = new HashMap<Integer, MotorIndexes>();
        static {
            for (MotorIndexes legEnum : MotorIndexes.values()) {
                map.put(legEnum.index, legEnum);
            }
        }
        public static MotorIndexes valueOf(int legNumber) {
            return (MotorIndexes) map.get(legNumber);
        }
    }

}
