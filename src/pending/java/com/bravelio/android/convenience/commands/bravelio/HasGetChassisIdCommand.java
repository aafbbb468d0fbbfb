/*
 * Declares a request for the device's chassis id, with methods to add and remove the listeners
 * that receive its response.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasGetChassisIdResponseListener;

public interface HasGetChassisIdCommand {
    public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener);

    /***
     * Retrieve the Chassis Id for this Bravelio
     */
    public void getChassisId();

    public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener);

}
