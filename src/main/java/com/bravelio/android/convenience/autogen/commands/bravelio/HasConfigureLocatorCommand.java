/*
 * Contract for configuring the locator from two position values in tenths and two square sizes,
 * plus adding and removing response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasConfigureLocatorResponseListener;

public interface HasConfigureLocatorCommand {

    public void configureLocator(short xPosInTenths, short yPosInTenths, short ySquareSize, short xSquareSize);

    public void addConfigureLocatorResponseListener(HasConfigureLocatorResponseListener listener);

    public void removeConfigureLocatorResponseListener(HasConfigureLocatorResponseListener listener);

}
