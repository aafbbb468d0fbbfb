/*
 * Declares getAmbientLightSensorValue for a byte targetId, with add and remove for its response
 * listener; the method returns void, so no value comes back from the call itself.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;

public interface HasGetAmbientLightSensorValueWithTargetsCommand {
    public void addGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener);
    
    public void getAmbientLightSensorValue(byte targetId);
    
    public void removeGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener);
}
