package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Interface for arguments associated with a GetSecondaryMainAppVersionNotify event.
 */
public interface HasGetSecondaryMainAppVersionNotifyListenerArgs {

	/**
	 * Returns the major revision number of the communications processor.
	 * 
	 * @return the major revision number of the communications processor.
	 */
	public int getMajor();

	/**
	 * Returns the minor revision number of the communications processor.
	 * 
	 * @return the minor revision number of the communications processor.
	 */
	public int getMinor();

	/**
	 * Returns the revision number of the communications processor.
	 * 
	 * @return the revision number of the communications processor.
	 */
	public int getRevision();

}
