/*
 * Defines the integer codes used by drive commands as enums that convert in both directions:
 * getIndex gives a constant's code, and the static valueOf(int) maps a code back to its constant.
 * Every enum here follows one pattern: the constructor stores the code, and a static block fills a
 * private HashMap from values() when the class loads. A code with no constant makes valueOf(int)
 * return null instead of throwing, so callers must check the result, and a negative int, such as a
 * signed byte widened without masking, always returns null.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumerated values for drive commands. Used for enum parameters within Listener
 * and Command interfaces of this folder.
 *
 */
public class DriveEnums {
    public enum DriveMotorIndexes {
        LEFT_MOTOR_INDEX(0x00),
        RIGHT_MOTOR_INDEX(0x01);

        /**
         * The map cannot be filled from the constructor: Java forbids an enum constructor from
         * reading non-constant static fields, and the constants are built before this field is
         * initialized. The static block below runs after both, so values() is complete when it
         * loops.
         */
        private static Map<Integer, DriveMotorIndexes> map = new HashMap<Integer, DriveMotorIndexes>();
        static {
            for (DriveMotorIndexes someEnum : DriveMotorIndexes.values()) {
                map.put(someEnum.index, someEnum);
            }
        }

        private final int index;

        private DriveMotorIndexes(final int _index) {
            index = _index;
        }

        /**
         * Overloads the compiler-provided valueOf(String); valueOf(1) returns RIGHT_MOTOR_INDEX,
         * while valueOf(2) returns null because HashMap.get finds no such key.
         */
        public static DriveMotorIndexes valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Codes run without gaps from 0x00 to 0x0F, so every int from 0 through 15 maps to a constant;
     * for example, valueOf(0x0A) gives SIMPLE_STOP.
     */
    public enum ControlSystemIds {
        DECELERATING_STOP(0x00),
        RAW_MOTOR(0x01),
        TANK_DRIVE(0x02),
        DRIVE_WITH_YAW_ADVANCED_MODE(0x03),
        DRIVE_WITH_YAW_BASIC_MODE(0x04),
        RC_DRIVE_RATE_MODE(0x05),
        RC_DRIVE_SLEW_MODE(0x06),
        XY_POSITION_DRIVE(0x07),
        INFRARED_FOLLOW_AND_EVADE(0x08),
        MAGNETOMETER_CALIBRATION(0x09),
        SIMPLE_STOP(0x0A),
        BACK_EMF_CALIBRATION(0x0B),
        RC_DRIVE_ADVANCED_MODE(0x0C),
        HEADING_HOLD_STOP(0x0D),
        RC_DRIVE_RADIUS_MODE(0x0E),
        TEMPOROSPATIAL_VECTOR_DRIVE(0x0F);

        private static Map<Integer, ControlSystemIds> map = new HashMap<Integer, ControlSystemIds>();
        static {
            for (ControlSystemIds someEnum : ControlSystemIds.values()) {
                map.put(someEnum.index, someEnum);
            }
        }

        private final int index;

        private ControlSystemIds(final int _index) {
            index = _index;
        }

        public static ControlSystemIds valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Codes skip 0x08: valueOf(8) returns null, while valueOf(9) returns
     * CONTROL_SYSTEM_TYPE_TEMPOROSPATIAL_VECTOR_DRIVE. From this constant on, ordinal() and the
     * code differ, so encode with getIndex and not ordinal().
     */
    public enum ControlSystemTypes {
        CONTROL_SYSTEM_TYPE_STOP(0x00),
        CONTROL_SYSTEM_TYPE_RAW_MOTOR(0x01),
        CONTROL_SYSTEM_TYPE_TANK_DRIVE(0x02),
        CONTROL_SYSTEM_TYPE_DRIVE_WITH_YAW(0x03),
        CONTROL_SYSTEM_TYPE_RC_DRIVE(0x04),
        CONTROL_SYSTEM_TYPE_XY_POSITION_DRIVE(0x05),
        CONTROL_SYSTEM_TYPE_INFRARED_DRIVE(0x06),
        CONTROL_SYSTEM_TYPE_MAGNETOMETER_DRIVE(0x07),
        CONTROL_SYSTEM_TYPE_TEMPOROSPATIAL_VECTOR_DRIVE(0x09);

        private static Map<Integer, ControlSystemTypes> map = new HashMap<Integer, ControlSystemTypes>();
        static {
            for (ControlSystemTypes someEnum : ControlSystemTypes.values()) {
                map.put(someEnum.index, someEnum);
            }
        }

        private final int index;

        private ControlSystemTypes(final int _index) {
            index = _index;
        }

        public static ControlSystemTypes valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Codes are contiguous from 0x00 through 0x05; any other int given to valueOf returns null.
     */
    public enum StabilizationIndexes {
        NO_CONTROL_SYSTEM(0x00),
        FULL_CONTROL_SYSTEM(0x01),
        PITCH_CONTROL_SYSTEM(0x02),
        ROLL_CONTROL_SYSTEM(0x03),
        YAW_CONTROL_SYSTEM(0x04),
        SPEED_AND_YAW_CONTROL_SYSTEM(0x05);

        private static Map<Integer, StabilizationIndexes> map = new HashMap<Integer, StabilizationIndexes>();
        static {
            for (StabilizationIndexes someEnum : StabilizationIndexes.values()) {
                map.put(someEnum.index, someEnum);
            }
        }

        private final int index;

        private StabilizationIndexes(final int _index) {
            index = _index;
        }

        public static StabilizationIndexes valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Only codes 0 and 1 exist, so valueOf(2) and above return null.
     */
    public enum LinearVelocitySlewMethods {
        CONSTANT(0x00),
        PROPORTIONAL(0x01);

        private static Map<Integer, LinearVelocitySlewMethods> map = new HashMap<Integer, LinearVelocitySlewMethods>();
        static {
            for (LinearVelocitySlewMethods someEnum : LinearVelocitySlewMethods.values()) {
                map.put(someEnum.index, someEnum);
            }
        }

        private final int index;

        private LinearVelocitySlewMethods(final int _index) {
            index = _index;
        }

        public static LinearVelocitySlewMethods valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Shares codes 0 to 2 with GenericRawMotorModes, but the two are separate types, so a value of
     * one cannot be passed where the other is expected; convert through getIndex and the other
     * type's valueOf.
     */
    public enum RawMotorModes {
        OFF(0x00),
        FORWARD(0x01),
        REVERSE(0x02);

        private static Map<Integer, RawMotorModes> map = new HashMap<Integer, RawMotorModes>();
        static {
            for (RawMotorModes someEnum : RawMotorModes.values()) {
                map.put(someEnum.index, someEnum);
            }
        }

        private final int index;

        private RawMotorModes(final int _index) {
            index = _index;
        }

        public static RawMotorModes valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Same codes as RawMotorModes, with MOTOR_OFF naming code 0 where RawMotorModes uses OFF.
     */
    public enum GenericRawMotorModes {
        MOTOR_OFF(0x00),
        FORWARD(0x01),
        REVERSE(0x02);

        private static Map<Integer, GenericRawMotorModes> map = new HashMap<Integer, GenericRawMotorModes>();
        static {
            for (GenericRawMotorModes someEnum : GenericRawMotorModes.values()) {
                map.put(someEnum.index, someEnum);
            }
        }

        private final int index;

        private GenericRawMotorModes(final int _index) {
            index = _index;
        }

        public static GenericRawMotorModes valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Codes 0 and 1 equal those of LEFT_MOTOR_INDEX and RIGHT_MOTOR_INDEX in DriveMotorIndexes,
     * and codes 2 and 3 add HEAD and LEG.
     */
    public enum GenericRawMotorIndexes {
        LEFT_DRIVE(0x00),
        RIGHT_DRIVE(0x01),
        HEAD(0x02),
        LEG(0x03);

        private static Map<Integer, GenericRawMotorIndexes> map = new HashMap<Integer, GenericRawMotorIndexes>();
        static {
            for (GenericRawMotorIndexes someEnum : GenericRawMotorIndexes.values()) {
                map.put(someEnum.index, someEnum);
            }
        }

        private final int index;

        private GenericRawMotorIndexes(final int _index) {
            index = _index;
        }

        public static GenericRawMotorIndexes valueOf(int index) {
            return map.get(index);
        }

        public int getIndex() {
            return index;
        }
    }
}
