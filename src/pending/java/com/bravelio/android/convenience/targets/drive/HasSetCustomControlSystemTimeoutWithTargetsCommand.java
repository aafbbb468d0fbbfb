/*
 * Declares a contract for sending an int custom control system timeout to one target byte, with
 * add and remove methods for the matching response listener type.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.listeners.drive.HasSetCustomControlSystemTimeoutResponseListener;

public interface HasSetCustomControlSystemTimeoutWithTargetsCommand {

    public void setCustomControlSystemTimeout(int timeout,byte targetId);

    public void addSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener);

    public void removeSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener);

}
