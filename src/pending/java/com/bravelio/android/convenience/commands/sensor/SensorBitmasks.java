/*
 * Groups integer flag constants for sensor-related fields, each in its own nested class.
 */
package com.bravelio.android.convenience.commands.sensor;

public class SensorBitmasks {

    /**
     * The values are distinct powers of two and can be combined with bitwise OR, for example
     * MAX_PLUS_X | MAX_MINUS_Y gives 9.
     */
    public class GyroMaxFlags
    {
        public static final int MAX_PLUS_X = 1;
        public static final int MAX_MINUS_X = 2;
        public static final int MAX_PLUS_Y = 4;
        public static final int MAX_MINUS_Y = 8;
        public static final int MAX_PLUS_Z = 16;
        public static final int MAX_MINUS_Z = 32;
    }

    public class CollisionDetectedAxis
    {
        public static final int X_AXIS = 1;
        public static final int Y_AXIS = 2;
    }

    public class CliffDetectionSensorLocations
    {
        public static final int FRONT_LEFT = 1;
        public static final int FRONT_RIGHT = 2;
        public static final int BACK_LEFT = 4;
        public static final int BACK_RIGHT = 8;
    }

    /**
     * Each location covers one whole byte of a 32-bit int. The 0xFF000000 literal is a negative
     * int (-16777216) in Java, so use an unsigned shift when extracting that byte.
     */
    public class InfraredSensorLocations
    {
        public static final int FRONT_LEFT = 0xFF;
        public static final int FRONT_RIGHT = 0xFF00;
        public static final int BACK_RIGHT = 0xFF0000;
        public static final int BACK_LEFT = 0xFF000000;

    }

    public class LocatorFlags
    {
        public static final int AUTO_CALIBRATE = 1;
    }

}
