/*
 * Read-only collision payload: three acceleration floats, two axis flags, two power ints, a short
 * speed and a long time.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public interface HasCollisionDetectedNotifyListenerArgs {
    float getAccelerationX();
    float getAccelerationY();
    float getAccelerationZ();
    int getPowerX();
    int getPowerY();
    short getSpeed();
    long getTime();
    boolean getXAxis();
    boolean getYAxis();
}
