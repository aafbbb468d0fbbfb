package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetSecondaryMainAppVersionNotifyListener.
 */
public class GetSecondaryMainAppVersionNotifyListenerArgs implements HasGetSecondaryMainAppVersionNotifyListenerArgs {

	/**
	 * Same three-part shape as the main app version, but a separate type, so the two do not mix.
	 */
	public int _major;
	public int _minor;
	public int _revision;

	/**
	 * Parts are stored without range checks and are public, so they can change after construction.
	 */
	public GetSecondaryMainAppVersionNotifyListenerArgs(int major, int minor, int revision) {
		this._major = major;
		this._minor = minor;
		this._revision = revision;
	}

	/**
	 * Returns the major revision number of the communications processor.
	 * 
	 * @return the major revision number of the communications processor.
	 */
	@Override
	public int getMajor() {
	    return _major;
	}

	/**
	 * Returns the minor revision number of the communications processor.
	 * 
	 * @return the minor revision number of the communications processor.
	 */
	@Override
	public int getMinor() {
	    return _minor;
	}

	/**
	 * Returns the revision number of the communications processor.
	 * 
	 * @return the revision number of the communications processor.
	 */
	@Override
	public int getRevision() {
	    return _revision;
	}

}
