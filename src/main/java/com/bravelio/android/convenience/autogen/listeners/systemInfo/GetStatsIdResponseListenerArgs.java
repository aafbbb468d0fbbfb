/*
 * Holds an int stats id for its response listener; set in the constructor and returned by
 * getStatsId.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetStatsIdResponseListenerArgs implements HasGetStatsIdResponseListenerArgs {

    private int _statsId;

    public GetStatsIdResponseListenerArgs(int statsId) {
        _statsId = statsId;
    }

    @Override
    public int getStatsId() {
        return _statsId;
    }

}
