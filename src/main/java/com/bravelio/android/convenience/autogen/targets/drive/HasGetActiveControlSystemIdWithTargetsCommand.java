/*
 * Declares a contract for asking one target for its active control system id, plus add and remove
 * methods for the matching response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListener;

public interface HasGetActiveControlSystemIdWithTargetsCommand {
    public void addGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener listener);
    public void removeGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener listener);
    /**
     * The target byte is the only argument.
     */
    public void getActiveControlSystemId(final byte targetID);
}
