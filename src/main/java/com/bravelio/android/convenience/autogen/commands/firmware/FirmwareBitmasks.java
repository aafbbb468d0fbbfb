/*
 * Holds six single-bit masks for pending update flags, bits 0 to 5, in the same bit order that
 * GetPendingUpdateFlagsCommand tests.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

public class FirmwareBitmasks {

public FirmwareBitmasks(){};

public class PendingUpdateFlags{
	static public final int NORDIC     = 1 << 0;
	static public final int ST         = 1 << 1;
	static public final int ESP2886    = 1 << 2;
	static public final int AUDIO      = 1 << 3;
	static public final int ANIMATIONS = 1 << 4;
	static public final int ST_BOOTLOADER = 1 << 5;

}
}
