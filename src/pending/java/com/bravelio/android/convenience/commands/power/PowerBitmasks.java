/*
 * Single-bit power option flags; combining both, 0x01 | 0x02, gives 0x03.
 */
package com.bravelio.android.convenience.commands.power;

public class PowerBitmasks
{
    public class PowerOptions
    {
        public final static int SLEEP_WHILE_CHARGING = 0x01;
        public final static int DOUBLE_TAP_TO_WAKE = 0x02;
    }
}
