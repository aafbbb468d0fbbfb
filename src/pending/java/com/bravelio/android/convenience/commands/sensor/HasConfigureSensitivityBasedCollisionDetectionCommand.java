package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener;

/**
 * This is the sensitivity-based alternative to configureCollisionDetection. It takes enums instead
 * of raw thresholds. Events also need enableSensitivityBasedCollisionDetectionNotify; without it
 * this configuration produces no notifications.
 */
public interface HasConfigureSensitivityBasedCollisionDetectionCommand
{
    /**
     * This command configures sensitivity-based collision detections levels for more advanced users.
     * @param meth
     *            Enum SensitivityBasedCollisionDetectionMethods.
     * @param sensitivity
     *            Enum SensitivityLevels.
     * @param deadTime
     *            Minimum time offset between the detection of new collision messages.
     */
    public void configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods meth, SensorEnums.SensitivityLevels sensitivity,
                                                            int deadTime);

    /**
     * NOTE : Be sure to call enableSensitivityBasedCollisionDetectionNotify() in order to be notified of collisions
     * @param listener  Listens for responses to configureSensitivityBasedCollisionDetection()
     */
    public void addConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener);
    /**
     * These listeners get the result of the configure call only, not collision events.
     */
    public void removeConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener);
}
