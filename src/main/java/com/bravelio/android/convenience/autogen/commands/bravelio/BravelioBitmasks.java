/*
 * Defines int bit flags in two nested holders of constants. Each constant has exactly one bit set,
 * so values combine with bitwise OR and are tested with AND.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

public class BravelioBitmasks {
    public class ConfigurationOptions {
        public static final int DISABLE_SLEEP_IN_CHARGER = 0x00000001;
        public static final int ENABLE_VECTOR_DRIVE = 0x00000002;
        public static final int DISABLE_SELF_LEVEL_IN_CHARGER = 0x00000004;
        public static final int ENABLE_TAIL_LIGHT_ALWAYS_ON = 0x00000008;
        public static final int ENABLE_MOTION_TIMEOUT = 0x00000010;
        /**
         * Bits 0x20 through 0x80 have no constant here; the next flags jump to 0x100 and 0x400.
         */
        public static final int ENABLE_GYRO_MAX_NOTIFY = 0x00000100;
        public static final int ENABLE_FULL_SPEED = 0x00000400;
    };
    
    public class SelfLevelOptions {
        public static final int START = 0x00000001;
        public static final int KEEP_HEADING = 0x00000002;
        public static final int SLEEP_AFTER = 0x00000004;
        public static final int TURN_CONTROL_SYSTEM_ON = 0x00000008;
    };
    
};
