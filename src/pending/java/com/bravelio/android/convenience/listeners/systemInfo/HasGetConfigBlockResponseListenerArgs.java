package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Interface for arguments associated with a GetConfigBlockResponse event.
 */
public interface HasGetConfigBlockResponseListenerArgs {

	/**
	 * Application Data.
	 * 
	 * @return Application Data.
	 */
	public short[] getApplicationData();

	/**
	 * Config Block Version.
	 * 
	 * @return Config Block Version.
	 */
	public long getConfigBlockVersion();

	/**
	 * Version of the Meta Data.
	 * 
	 * @return Version of the Meta Data.
	 */
	public long getMetaDataVersion();

}
