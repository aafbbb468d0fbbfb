/*
 * Pairs add and remove for core-uptime response listeners with getCoreUpTimeInMilliseconds, a
 * no-argument request whose reply reaches those listeners.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetCoreUpTimeInMillisecondsResponseListener;

public interface HasGetCoreUpTimeInMillisecondsCommand {
    public void addGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener);
    public void removeGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener);
    public void getCoreUpTimeInMilliseconds();
}
