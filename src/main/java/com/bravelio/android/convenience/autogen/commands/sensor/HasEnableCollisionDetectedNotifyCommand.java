/*
 * Declares a request that switches collision-detected notifications through one boolean, plus
 * listener registration for the response to that request.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableCollisionDetectedNotifyResponseListener;

public interface HasEnableCollisionDetectedNotifyCommand {

    public void addEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener hr);

    public void enableCollisionDetectedNotify(boolean _enable);


    public void removeEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener hr);

}
