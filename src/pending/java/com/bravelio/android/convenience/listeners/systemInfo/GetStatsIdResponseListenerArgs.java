package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetStatsIdResponseListener.
 */
public class GetStatsIdResponseListenerArgs implements HasGetStatsIdResponseListenerArgs {

	/**
	 * An int, stored as given with no range or sign check.
	 */
	public int _statsId;

	public GetStatsIdResponseListenerArgs(int statsId) {
		this._statsId = statsId;
	}

	/**
	 * Returns the Stats Id.
	 * 
	 * @return the Stats Id.
	 */
	@Override
	public int getStatsId() {
	    return _statsId;
	}

}
