/*
 * Holds bit flag constants for drive commands; each value is a distinct power of two, so flags
 * within one group combine with bitwise OR, e.g. DRIVE_REVERSE | BOOST gives 3.
 */
package com.bravelio.android.convenience.commands.drive;

public class DriveBitmasks
{
	public class DriveFlags
	{
		public static final int DRIVE_REVERSE = 1;
		public static final int BOOST = 2;
		public static final int FAST_TURN = 4;
		public static final int LEFT_DIRECTION = 8;
		public static final int RIGHT_DIRECTION = 16;
		public static final int ENABLE_DRIFT = 32;
	}
	public class RcDriveFlags
	{
		public static final int SLEW_LINEAR_VELOCITY = 1;
	}
	public class XyPositionDriveFlags
	{
		public static final int FORCE_REVERSE = 1;
		public static final int AUTO_REVERSE = 2;
	}
}
