/*
 * Declares sensitivity-based collision configuration for a byte targetId, with the method and
 * level chosen by enums, plus add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener;

public interface HasConfigureSensitivityBasedCollisionDetectionWithTargetsCommand {
    public void addConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener);
    
    /**
     * deadTime is an int here, unlike the short deadTime of configureCollisionDetection, so
     * callers need no narrowing cast.
     */
    public void configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods detectionMethod, SensorEnums.SensitivityLevels sensitivity, int deadTime, byte targetId);
    
    public void removeConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener);
}
