package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasUnsetGpioInputPinResponseListener;

/**
 *
 * This command undoes the setting from a previous set GPIO input pin command.
 *
 */
public interface HasUnsetGpioInputPinCommand {
    /**
     * Undoes a prior setPinAsGpioInput, so pin should match the number given there.
     */
    public void unsetGpioInputPin( long pin);

    public void addUnsetGpioInputPinResponseListener ( HasUnsetGpioInputPinResponseListener listener );
    public void removeUnsetGpioInputPinResponseListener ( HasUnsetGpioInputPinResponseListener listener );
}
