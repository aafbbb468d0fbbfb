package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasConfigureCollisionDetectionResponseListener;

/**
 * Sends collision settings without returning anything. The outcome is reported only to listeners
 * added through addConfigureCollisionDetectionResponseListener.
 */
public interface HasConfigureCollisionDetectionCommand {
    public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener);

    /***
     * Configures Options for Collisions for this Bravelio
     * @param method 
     * @param xt 
     * @param yt 
     * @param xspd 
     * @param yspd 
     * @param deadTime 
     */
    public void configureCollisionDetection(BravelioEnums.CollisionDetectionMethods method, short xt, short yt, short xspd, short yspd, short deadTime);

    public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener);

}
