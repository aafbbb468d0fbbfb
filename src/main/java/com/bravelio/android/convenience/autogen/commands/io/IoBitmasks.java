/*
 * Holds four empty nested classes named for LED group mask widths.
 */
package com.bravelio.android.convenience.autogen.commands.io;

public class IoBitmasks {
    public class LedGroups32Bit {
    }
    public class LedGroups64Bit {
    }
    public class LedGroups16Bit {
    }
    public class LedGroups8Bit {
    }
}
