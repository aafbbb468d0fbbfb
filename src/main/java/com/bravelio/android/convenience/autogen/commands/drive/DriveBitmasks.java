package com.bravelio.android.convenience.autogen.commands.drive;

/**
 * Enumerated bit masks for drive commands. Used for bit field parameters within
 * Listener and Command interfaces of this folder.
 *
 */
public class DriveBitmasks {
    /**
     * Each constant occupies its own bit, so flags in one group combine with bitwise OR into a
     * single field. For example, 0x09 means DRIVE_REVERSE plus LEFT_DIRECTION.
     */
    public class DriveFlags {
        public static final int DRIVE_REVERSE = 0x01;
        public static final int BOOST = 0x02;
        public static final int FAST_TURN = 0x04;
        public static final int LEFT_DIRECTION = 0x08;
        public static final int RIGHT_DIRECTION = 0x10;
        public static final int ENABLE_DRIFT = 0x20;
    }

    public class RcDriveFlags {
        public static final int SLEW_LINEAR_VELOCITY = 0x01;
    }

    public class XyPositionDriveFlags {
        public static final int FORCE_REVERSE = 0x01;
        public static final int AUTO_REVERSE = 0x02;
    }
}
