/*
 * Declares response-listener registration and a setCustomControlSystemTimeout request that takes a
 * timeout given in milliseconds as an int.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasSetCustomControlSystemTimeoutResponseListener;

public interface HasSetCustomControlSystemTimeoutCommand {

    public void addSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener);

    public void removeSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener);

    public void setCustomControlSystemTimeout(int milliseconds);
}
