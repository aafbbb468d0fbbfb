/*
 * Carries the up-time value, a long, for a core up-time response listener; set by the constructor
 * and returned unchanged by getUpTime.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetCoreUpTimeInMillisecondsResponseListenerArgs implements HasGetCoreUpTimeInMillisecondsResponseListenerArgs {

    private long _upTime;

    public GetCoreUpTimeInMillisecondsResponseListenerArgs(long upTime) {
        _upTime = upTime;
    }

    @Override
    public long getUpTime() {
        return _upTime;
    }

}
