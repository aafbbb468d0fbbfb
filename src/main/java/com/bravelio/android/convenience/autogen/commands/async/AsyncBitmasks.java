/*
 * Bit-mask constants for async notification fields; each is a distinct power of two, so flags
 * combine with OR and are tested with AND.
 */
package com.bravelio.android.convenience.autogen.commands.async;

public class AsyncBitmasks {
    /**
     *  CollisionAxis
     */
    public class CollisionAxis {
        public static final int X_AXIS = 1;
        public static final int Y_AXIS = 2;
    }

    /**
     *  GyroMaxExceededFlags
     */
    public class GyroMaxExceededFlags {
        /**
         * For example, flags 5 = 1 + 4 means X_POSITIVE and Y_POSITIVE are both set.
         */
        public static final int X_POSITIVE = 1;
        public static final int X_NEGATIVE = 2;
        public static final int Y_POSITIVE = 4;
        public static final int Y_NEGATIVE = 8;
        public static final int Z_POSITIVE = 16;
        public static final int Z_NEGATIVE = 32;
    }

}
