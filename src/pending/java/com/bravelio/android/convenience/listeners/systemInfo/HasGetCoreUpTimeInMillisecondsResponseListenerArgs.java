package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Interface for arguments associated with a GetCoreUpTimeInMillisecondsResponse event.
 */
public interface HasGetCoreUpTimeInMillisecondsResponseListenerArgs {

	/**
	 * the amount if time since the main application core processer started
	 * running in milliseconds.
	 * 
	 * @return the amount if time since the main application core processer
	 *         started running in milliseconds.
	 */
	public long getUpTime();

}
