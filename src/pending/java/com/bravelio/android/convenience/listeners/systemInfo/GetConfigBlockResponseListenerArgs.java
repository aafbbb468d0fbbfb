package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetConfigBlockResponseListener.
 */
public class GetConfigBlockResponseListenerArgs implements HasGetConfigBlockResponseListenerArgs {

	public long _metaDataVersion;
	public long _configBlockVersion;
	/**
	 * Holds the caller's array itself, not a copy, so changes made through it show up in
	 * getApplicationData.
	 */
	public short[] _applicationData;

	public GetConfigBlockResponseListenerArgs(long metaDataVersion, long configBlockVersion, short[] applicationData) {
		this._metaDataVersion = metaDataVersion;
		this._configBlockVersion = configBlockVersion;
		// There is no null check, so a null array is stored and later returned as null.
		this._applicationData = applicationData;
	}

	/**
	 * Application Data.
	 * 
	 * @return Application Data.
	 */
	@Override
	public short[] getApplicationData() {
	    return _applicationData;
	}

	/**
	 * Config Block Version.
	 * 
	 * @return Config Block Version.
	 */
	@Override
	public long getConfigBlockVersion() {
	    return _configBlockVersion;
	}

	/**
	 * Version of the Meta Data.
	 * 
	 * @return Version of the Meta Data.
	 */
	@Override
	public long getMetaDataVersion() {
	    return _metaDataVersion;
	}

}
