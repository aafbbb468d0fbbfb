/*
 * Lets callers attach and detach listeners for accelerometer activity notifications. It declares
 * no method that sends a request.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasAccelerometerActivityNotifyListener;

public interface HasAccelerometerActivityNotifyCommand {

    public void addAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener hr);


    public void removeAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener hr);

}
