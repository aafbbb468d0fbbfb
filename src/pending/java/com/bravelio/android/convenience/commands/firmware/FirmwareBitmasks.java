/*
 * Holds single-bit values for the pending-update mask; each is a distinct power of two, so they
 * combine with OR and are tested with AND.
 */
package com.bravelio.android.convenience.commands.firmware;

public class FirmwareBitmasks {

    public class PendingUpdateFlags {

        public static final int NORDIC = 1;

        public static final int ST = 2;

        public static final int ESP2886 = 4;

        public static final int AUDIO = 8;

        public static final int ANIMATIONS = 16;

        public static final int ST_BOOTLOADER = 32;

    }

}
