/*
 * Read-only view of the float ambient light value from a sensor reply.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public interface HasGetAmbientLightSensorValueResponseListenerArgs {
    float getAmbientLightValue();
}
