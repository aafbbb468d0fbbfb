/*
 * Callback for the secondary main application version notification, which receives a response
 * status plus an args object with major, minor and revision.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetSecondaryMainAppVersionNotifyListener {

    public void getSecondaryMainAppVersionNotify(HasResponseStatus responseStatus, HasGetSecondaryMainAppVersionNotifyListenerArgs getSecondaryMainAppVersionNotifyListenerArgs);

}
