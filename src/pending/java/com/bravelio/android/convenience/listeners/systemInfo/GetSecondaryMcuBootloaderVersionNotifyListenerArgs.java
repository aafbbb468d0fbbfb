package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetSecondaryMcuBootloaderVersionNotifyListener.
 */
public class GetSecondaryMcuBootloaderVersionNotifyListenerArgs implements HasGetSecondaryMcuBootloaderVersionNotifyListenerArgs {

	/**
	 * Shares the major, minor and revision layout of the other version args but is its own type.
	 */
	public int _major;
	public int _minor;
	public int _revision;

	/**
	 * There are no range checks, and the public fields may be reassigned after construction, which
	 * changes what the getters return.
	 */
	public GetSecondaryMcuBootloaderVersionNotifyListenerArgs(int major, int minor, int revision) {
		this._major = major;
		this._minor = minor;
		this._revision = revision;
	}

	/**
	 * Returns the major revision number of the secondary MCU's bootloader.
	 * 
	 * @return the major revision number of the secondary MCU's bootloader.
	 */
	@Override
	public int getMajor() {
	    return _major;
	}

	/**
	 * Returns the minor revision number of the secondary MCU's bootloader.
	 * 
	 * @return the minor revision number of the secondary MCU's bootloader.
	 */
	@Override
	public int getMinor() {
	    return _minor;
	}

	/**
	 * Returns the revision number of the secondary MCU's bootloader.
	 * 
	 * @return the revision number of the secondary MCU's bootloader.
	 */
	@Override
	public int getRevision() {
	    return _revision;
	}

}
