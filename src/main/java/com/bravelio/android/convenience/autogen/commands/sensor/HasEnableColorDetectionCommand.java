/*
 * Declares a boolean request that enables or disables color detection, with add and remove calls
 * for its response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionResponseListener;

public interface HasEnableColorDetectionCommand {

    public void addEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener hr);

    public void enableColorDetection(boolean _enable);


    public void removeEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener hr);

}
