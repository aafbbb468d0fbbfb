/*
 * Declares a read of one GPIO input pin, plus adding and removing the listeners that receive the
 * response.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasReadGpioInputResponseListener;

/**
 *
 * This command reads the value from a GPIO input
 *
 */
public interface HasReadGpioInputCommand {
    /**
     * Returns nothing; in ReadGpioInputCommand the value read reaches the listeners added below,
     * not the caller.
     */
    public void readGpioInput( long pin);

    public void addReadGpioInputResponseListener ( HasReadGpioInputResponseListener listener );
    public void removeReadGpioInputResponseListener ( HasReadGpioInputResponseListener listener );
}
