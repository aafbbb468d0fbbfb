/*
 * Declares registration of HasAccelerometerActivityNotifyListener instances through a matched add
 * and remove pair, with no command method of its own.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasAccelerometerActivityNotifyListener;

public interface HasAccelerometerActivityNotifyWithTargetsCommand {
    public void addAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener);
    
    public void removeAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener);
}
