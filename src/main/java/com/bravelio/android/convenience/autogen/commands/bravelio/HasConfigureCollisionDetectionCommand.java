/*
 * Contract for configuring collision detection with a BravelioEnums.CollisionDetectionMethods
 * value and five short settings, plus adding and removing listeners for the matching response.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasConfigureCollisionDetectionResponseListener;

public interface HasConfigureCollisionDetectionCommand {

    public void configureCollisionDetection(BravelioEnums.CollisionDetectionMethods method, short xThreshold, short xSpeed, short deadTime, short ySpeed, short ySpeedThreshold);

    public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener);

    public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener);

}
