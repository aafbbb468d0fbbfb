package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Interface for arguments associated with a GetSecondaryMcuBootloaderVersionNotify event.
 */
public interface HasGetSecondaryMcuBootloaderVersionNotifyListenerArgs {

	/**
	 * Returns the major revision number of the secondary MCU's bootloader.
	 * 
	 * @return the major revision number of the secondary MCU's bootloader.
	 */
	public int getMajor();

	/**
	 * Returns the minor revision number of the secondary MCU's bootloader.
	 * 
	 * @return the minor revision number of the secondary MCU's bootloader.
	 */
	public int getMinor();

	/**
	 * Returns the revision number of the secondary MCU's bootloader.
	 * 
	 * @return the revision number of the secondary MCU's bootloader.
	 */
	public int getRevision();

}
