/*
 * Declares a request that switches accelerometer activity notifications with a single boolean,
 * along with add and remove calls for listeners of that request's response.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableAccelerometerActivityNotifyResponseListener;

public interface HasEnableAccelerometerActivityNotifyCommand {

    public void addEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener hr);

    public void enableAccelerometerActivityNotify(boolean _enable);


    public void removeEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener hr);

}
