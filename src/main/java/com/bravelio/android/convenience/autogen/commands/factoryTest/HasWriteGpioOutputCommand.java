/*
 * Declares a write of a boolean level to one GPIO output pin, with listener registration for the
 * response.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasWriteGpioOutputResponseListener;

/**
 *
 * This command writes a value to a GPIO output.
 *
 */
public interface HasWriteGpioOutputCommand {
    /**
     * The call returns nothing, so a caller can learn the outcome only through the listener
     * methods below.
     */
    public void writeGpioOutput( long pin, boolean val);

    public void addWriteGpioOutputResponseListener ( HasWriteGpioOutputResponseListener listener );
    public void removeWriteGpioOutputResponseListener ( HasWriteGpioOutputResponseListener listener );
}
