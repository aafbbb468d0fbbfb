/*
 * Declares a request that switches color detection notifications using a boolean, an int interval
 * and a short count, plus registration for response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionNotifyResponseListener;

public interface HasEnableColorDetectionNotifyCommand {

    public void addEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener hr);

    public void enableColorDetectionNotify(boolean _enable, int _interval, short _count);


    public void removeEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener hr);

}
