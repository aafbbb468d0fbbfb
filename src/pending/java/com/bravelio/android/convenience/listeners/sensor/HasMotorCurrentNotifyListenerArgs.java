/*
 * Getter view of a motor-current notification: up-time as a long, each motor's current as a float.
 */
package com.bravelio.android.convenience.listeners.sensor;

public interface HasMotorCurrentNotifyListenerArgs {
    // Capabilities
    long getUpTime();

    float getLeftMotorCurrent();

    float getRightMotorCurrent();

}
