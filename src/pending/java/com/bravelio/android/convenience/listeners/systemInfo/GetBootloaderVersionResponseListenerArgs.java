package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetBootloaderVersionResponseListener.
 */
public class GetBootloaderVersionResponseListenerArgs implements HasGetBootloaderVersionResponseListenerArgs {

	/**
	 * Major, minor and revision are stored separately and never combined or compared here. Each
	 * field is public and mutable.
	 */
	public int _major;
	public int _minor;
	public int _revision;

	/**
	 * Values are stored without range checks, so negative numbers pass through.
	 */
	public GetBootloaderVersionResponseListenerArgs(int major, int minor, int revision) {
		this._major = major;
		this._minor = minor;
		this._revision = revision;
	}

	/**
	 * Returns the major revision number of the bootloader.
	 * 
	 * @return the major revision number of the bootloader.
	 */
	@Override
	public int getMajor() {
	    return _major;
	}

	/**
	 * Returns the minor revision number of the bootloader.
	 * 
	 * @return the minor revision number of the bootloader.
	 */
	@Override
	public int getMinor() {
	    return _minor;
	}

	/**
	 * Returns the revision number of the bootloader.
	 * 
	 * @return the revision number of the bootloader.
	 */
	@Override
	public int getRevision() {
	    return _revision;
	}

}
