/*
 * Declares a request that sets up sensitivity-based collision detection, plus add and remove calls
 * for its response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener;

public interface HasConfigureSensitivityBasedCollisionDetectionCommand {

    public void addConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener hr);

    /**
     * The method and sensitivity come from SensorEnums. The dead time here is an int, unlike the
     * short used by configureCollisionDetection.
     */
    public void configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods _method, SensorEnums.SensitivityLevels _sensitivity, int _deadTime);


    public void removeConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener hr);

}
