/*
 * Declares a locator configuration request taking flags, x, y and a yaw tare, together with add
 * and remove methods for its response listeners.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasConfigureLocatorResponseListener;

public interface HasConfigureLocatorCommand {
    public void addConfigureLocatorResponseListener(HasConfigureLocatorResponseListener listener);


    public void configureLocator(short flags, short x, short y, short yawTare);

    public void removeConfigureLocatorResponseListener(HasConfigureLocatorResponseListener listener);

}
