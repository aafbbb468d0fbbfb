/*
 * Declares collision-detection configuration for one byte targetId, plus add and remove methods
 * for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.listeners.sensor.HasConfigureCollisionDetectionResponseListener;

public interface HasConfigureCollisionDetectionWithTargetsCommand {
    public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener);
    
    /**
     * All numeric settings are signed shorts, so values above 32767 need a cast and arrive
     * negative, e.g. (short) 40000 holds -25536.
     */
    public void configureCollisionDetection(SensorEnums.CollisionDetectionMethods detectionMethod, short xThreshold, short xSpeed, short yThreshold, short ySpeed, short deadTime,byte targetId);
    
    public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener);
}
