/*
 * Declares a contract for setting a custom control system timeout on one target, plus add and
 * remove methods for the matching response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasSetCustomControlSystemTimeoutResponseListener;

public interface HasSetCustomControlSystemTimeoutWithTargetsCommand {
    public void addSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener);
    public void removeSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener);
    /**
     * The timeout is an int, which is wider than the short timeouts used by the drive commands.
     */
    public void setCustomControlSystemTimeout(final int timeout, final byte targetID);
}
