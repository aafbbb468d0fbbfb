/*
 * Maps numeric codes for drive settings to enum constants and back. Each enum stores its code in
 * index and returns it from getIndex. A static map from code to constant is filled when the enum
 * class initializes. The int overload of valueOf reads that map to turn a received code back into
 * a constant.
 */
package com.bravelio.android.convenience.commands.drive;

import java.util.HashMap;
import java.util.Map;

public class DriveEnums
{
	/**
	 * Motor slots whose codes GenericRawMotorCommand casts to a single byte, so each code must
	 * stay within 0 to 255 to survive that cast.
	 */
	public enum GenericRawMotorIndexes
	{
		LEFT_DRIVE(0),
		RIGHT_DRIVE(1),
		HEAD(2),
		LEG(3);

		private GenericRawMotorIndexes(int i) {
			index = i;
		}

		/**
		 * Codes within this enum are distinct, so no entry in the lookup map overwrites another; a
		 * duplicate code would leave valueOf returning only the last constant with it.
		 */
		public final int index;
        /**
         * Filled by the static block below, which runs after every enum constant has been
         * constructed, so values() already holds all constants when it loops.
         */
        public static Map<Integer, GenericRawMotorIndexes> map = new HashMap<Integer, GenericRawMotorIndexes>();

        static {
            for (GenericRawMotorIndexes item : GenericRawMotorIndexes.values()) {
                map.put(item.index, item);
            }
        }

        public int getIndex() {
			return index;
		}
        /**
         * Returns null for a code no constant has, e.g. valueOf(7), because HashMap.get gives null
         * for an absent key. This differs from the generated valueOf(String), which looks up by
         * name.
         */
        public static GenericRawMotorIndexes valueOf(int item) {
            return map.get(item);
        }
	}

	/**
	 * Modes paired with a GenericRawMotorIndexes slot in GenericRawMotorCommand, which sends the
	 * code as one byte.
	 */
	public enum GenericRawMotorModes
	{
		MOTOR_OFF(0),
		FORWARD(1),
		REVERSE(2);

		private GenericRawMotorModes(int i) {
			index = i;
		}

		public final int index;
        public static Map<Integer, GenericRawMotorModes> map = new HashMap<Integer, GenericRawMotorModes>();

        static {
            for (GenericRawMotorModes item : GenericRawMotorModes.values()) {
                map.put(item.index, item);
            }
        }

        public int getIndex() {
			return index;
		}
        /**
         * Null for any code outside 0 to 2.
         */
        public static GenericRawMotorModes valueOf(int item) {
            return map.get(item);
        }
	}

	/**
	 * Codes 0 and 1 only; valueOf with any other int gives null.
	 */
	public enum LinearVelocitySlewMethods
	{
		CONSTANT(0),
		PROPORTIONAL(1);

		private LinearVelocitySlewMethods(int i) {
			index = i;
		}

		public final int index;
        public static Map<Integer, LinearVelocitySlewMethods> map = new HashMap<Integer, LinearVelocitySlewMethods>();

        static {
            for (LinearVelocitySlewMethods item : LinearVelocitySlewMethods.values()) {
                map.put(item.index, item);
            }
        }

        public int getIndex() {
			return index;
		}
        public static LinearVelocitySlewMethods valueOf(int item) {
            return map.get(item);
        }
	}

	/**
	 * Two slots with codes 0 and 1; lookup works like the other enums here.
	 */
	public enum MotorIndexes
	{
		LEFT_MOTOR_INDEX(0),
		RIGHT_MOTOR_INDEX(1);

		private MotorIndexes(int i) {
			index = i;
		}

		public final int index;
        public static Map<Integer, MotorIndexes> map = new HashMap<Integer, MotorIndexes>();

        static {
            for (MotorIndexes item : MotorIndexes.values()) {
                map.put(item.index, item);
            }
        }

        public int getIndex() {
			return index;
		}
        public static MotorIndexes valueOf(int item) {
            return map.get(item);
        }
	}

	/**
	 * Same codes as GenericRawMotorModes but a separate type, so a constant of one cannot be
	 * passed where the other is expected.
	 */
	public enum RawMotorModes
	{
		OFF(0),
		FORWARD(1),
		REVERSE(2);

		private RawMotorModes(int i) {
			index = i;
		}

		public final int index;
        public static Map<Integer, RawMotorModes> map = new HashMap<Integer, RawMotorModes>();

        static {
            for (RawMotorModes item : RawMotorModes.values()) {
                map.put(item.index, item);
            }
        }

        public int getIndex() {
			return index;
		}
        public static RawMotorModes valueOf(int item) {
            return map.get(item);
        }
	}

	/**
	 * Codes run 0 to 5 without gaps, so valueOf finds a constant for each of those and null above
	 * 5 or below 0.
	 */
	public enum StabilizationIndexes
	{
		NO_CONTROL_SYSTEM(0),
		FULL_CONTROL_SYSTEM(1),
		PITCH_CONTROL_SYSTEM(2),
		ROLL_CONTROL_SYSTEM(3),
		YAW_CONTROL_SYSTEM(4),
		SPEED_AND_YAW_CONTROL_SYSTEM(5);

		private StabilizationIndexes(int i) {
			index = i;
		}

		public final int index;
        public static Map<Integer, StabilizationIndexes> map = new HashMap<Integer, StabilizationIndexes>();

        static {
            for (StabilizationIndexes item : StabilizationIndexes.values()) {
                map.put(item.index, item);
            }
        }

        public int getIndex() {
			return index;
		}
        public static StabilizationIndexes valueOf(int item) {
            return map.get(item);
        }
	}
}
