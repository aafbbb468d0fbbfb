package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetMainAppVersionResponseListener.
 */
public class GetMainAppVersionResponseListenerArgs implements HasGetMainAppVersionResponseListenerArgs {

	/**
	 * Each of the three parts is a separate public, mutable field. Nothing here combines or orders
	 * versions.
	 */
	public int _major;
	public int _minor;
	public int _revision;

	/**
	 * There is no range check, so negative parts are stored and returned unchanged.
	 */
	public GetMainAppVersionResponseListenerArgs(int major, int minor, int revision) {
		this._major = major;
		this._minor = minor;
		this._revision = revision;
	}

	/**
	 * Returns the major revision number of the main application.
	 * 
	 * @return the major revision number of the main application.
	 */
	@Override
	public int getMajor() {
	    return _major;
	}

	/**
	 * Returns the minor revision number of the main application.
	 * 
	 * @return the minor revision number of the main application.
	 */
	@Override
	public int getMinor() {
	    return _minor;
	}

	/**
	 * Returns the revision number of the main application.
	 * 
	 * @return the revision number of the main application.
	 */
	@Override
	public int getRevision() {
	    return _revision;
	}

}
