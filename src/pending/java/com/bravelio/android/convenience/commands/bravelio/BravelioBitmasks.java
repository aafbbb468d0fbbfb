/*
 * Groups single-bit flag constants so callers can OR several of them into one option word;
 * SetTemporaryOptionsCommand builds its 32-bit options value this way from ConfigurationOptions.
 */
package com.bravelio.android.convenience.commands.bravelio;

public class BravelioBitmasks
{
    public class SelfLevelOptions
    {
        public static final int START = 1 << 0;
        public static final int KEEP_HEADING = 1 << 1;
        public static final int SLEEP_AFTER = 1 << 2;
        public static final int TURN_CONTROL_SYSTEM_ON = 1 << 3;
    }

    public class ConfigurationOptions
    {
        public static final int DISABLE_SLEEP_IN_CHARGER = 1 << 0;
        public static final int ENABLE_VECTOR_DRIVE = 1 << 1;
        public static final int DISABLE_SELF_LEVEL_IN_CHARGER = 1 << 2;
        public static final int ENABLE_TAIL_LIGHT_ALWAYS_ON = 1 << 3;
        public static final int ENABLE_MOTION_TIMEOUT = 1 << 4;
        /**
         * Bits 5 to 7 and bit 9 have no constant here, so the values jump from 0x10 to 0x100 and
         * then to 0x400.
         */
        public static final int ENABLE_GYRO_MAX_NOTIFY = 1 << 8;
        public static final int ENABLE_FULL_SPEED = 1 << 10;
    }
}
