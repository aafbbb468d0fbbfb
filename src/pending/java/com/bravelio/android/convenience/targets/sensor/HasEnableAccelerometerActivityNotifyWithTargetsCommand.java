/*
 * Declares a boolean switch for accelerometer activity notification on a byte targetId, with add
 * and remove for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableAccelerometerActivityNotifyResponseListener;

public interface HasEnableAccelerometerActivityNotifyWithTargetsCommand {
    public void addEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener listener);
    
    /**
     * The same method handles both flag values; there is no separate disable call.
     */
    public void enableAccelerometerActivityNotify(boolean enable, byte targetId);
    
    public void removeEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener listener);
}
