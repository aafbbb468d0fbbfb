/*
 * Lets callers attach and detach listeners for collision-detected notifications. It has no request
 * method of its own.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener;

public interface HasCollisionDetectedNotifyCommand {

    public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener hr);


    public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener hr);

}
