package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasUnsetGpioOutputPinResponseListener;

/**
 *
 * This command clears the GPIO output setting from a previous command.
 *
 */
public interface HasUnsetGpioOutputPinCommand {
    /**
     * Clears a prior setPinAsGpioOutput, so pin should match the number given when configuring
     * that output.
     */
    public void unsetGpioOutputPin( long pin);

    public void addUnsetGpioOutputPinResponseListener ( HasUnsetGpioOutputPinResponseListener listener );
    public void removeUnsetGpioOutputPinResponseListener ( HasUnsetGpioOutputPinResponseListener listener );
}
