/*
 * Power option flags 0x1 and 0x2 are distinct bits, so OR combines them.
 */
package com.bravelio.android.convenience.autogen.commands.power;

public class PowerBitmasks {
    public class PowerOptions {
        public static final int SLEEP_WHILE_CHARGING = 0x00000001;
        public static final int DOUBLE_TAP_TO_WAKE = 0x00000002;
    }

}
