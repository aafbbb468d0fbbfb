/*
 * Callback contract whose one method gets a response status plus args exposing major, minor and
 * revision ints.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetSecondaryMcuBootloaderVersionNotifyListener {
    public abstract void getSecondaryMcuBootloaderVersionNotify(HasResponseStatus responseStatus, HasGetSecondaryMcuBootloaderVersionNotifyListenerArgs args);

}
