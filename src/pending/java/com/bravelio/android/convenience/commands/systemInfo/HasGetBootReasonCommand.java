/*
 * Exposes response-listener add and remove together with getBootReason, a no-argument request for
 * the boot reason.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetBootReasonResponseListener;

public interface HasGetBootReasonCommand {
    public void addGetBootReasonResponseListener(HasGetBootReasonResponseListener listener);
    public void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener listener);
    public void getBootReason();
}
