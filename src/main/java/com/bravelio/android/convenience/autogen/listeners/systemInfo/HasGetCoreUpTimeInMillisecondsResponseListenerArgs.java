/*
 * Gives read access to the up-time value of a reply, as a long.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetCoreUpTimeInMillisecondsResponseListenerArgs {

    public long getUpTime();

}
