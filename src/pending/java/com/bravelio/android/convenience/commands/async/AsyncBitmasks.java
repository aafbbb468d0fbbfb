/*
 * Bit-mask constants for reading flag bytes in notify payloads: CollisionDetectedNotifyCommand
 * tests its axis byte against CollisionAxis, and GyroMaxExceededFlags gives one bit to each axis
 * direction.
 */
package com.bravelio.android.convenience.commands.async;

public class AsyncBitmasks {
    public class CollisionAxis {
        public static final int X_AXIS = 0x01;
        public static final int Y_AXIS = 0x02;
    }

    public class GyroMaxExceededFlags {
        public static final int X_NEGATIVE = 0x02;
        public static final int X_POSITIVE = 0x01;
        public static final int Y_NEGATIVE = 0x08;
        public static final int Y_POSITIVE = 0x04;
        public static final int Z_NEGATIVE = 0x20;
        public static final int Z_POSITIVE = 0x10;
    }
}
