/*
 * Declares adding and removing response listeners for getActiveControlSystemId, and the request
 * itself, which takes no arguments.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListener;

public interface HasGetActiveControlSystemIdCommand {

    public void addGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener listener);

    public void getActiveControlSystemId();

    public void removeGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener listener);
}
