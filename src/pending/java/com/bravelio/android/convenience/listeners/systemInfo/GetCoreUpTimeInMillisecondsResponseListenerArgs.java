package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetCoreUpTimeInMillisecondsResponseListener.
 */
public class GetCoreUpTimeInMillisecondsResponseListenerArgs implements HasGetCoreUpTimeInMillisecondsResponseListenerArgs {

	/**
	 * Milliseconds held in a long and never converted here. Divide by 1000 for seconds, so 90000
	 * gives 90.
	 */
	public long _upTime;

	public GetCoreUpTimeInMillisecondsResponseListenerArgs(long upTime) {
	this._upTime = upTime;
	}

	/**
	 * the amount if time since the main application core processer started
	 * running in milliseconds.
	 * 
	 * @return the amount if time since the main application core processer
	 *         started running in milliseconds.
	 */
	@Override
	public long getUpTime() {
	    return _upTime;
	}

}
