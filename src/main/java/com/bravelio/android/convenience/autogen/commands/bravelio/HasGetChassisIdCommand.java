/*
 * Contract for requesting the chassis id without parameters, and for adding or removing listeners
 * that receive the reply.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetChassisIdResponseListener;

public interface HasGetChassisIdCommand {

    public void getChassisId();

    public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener);

    public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener);

}
