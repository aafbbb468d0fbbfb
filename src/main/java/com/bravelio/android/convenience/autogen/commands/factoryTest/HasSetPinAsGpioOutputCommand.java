package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetPinAsGpioOutputResponseListener;

/**
 *
 * This command configures a pin as a GPIO output and sets the initial value.
 *
 */
public interface HasSetPinAsGpioOutputCommand {
    /**
     * value is the level the pin starts at; later changes go through writeGpioOutput on that pin.
     */
    public void setPinAsGpioOutput( long pin, boolean value);

    public void addSetPinAsGpioOutputResponseListener ( HasSetPinAsGpioOutputResponseListener listener );
    public void removeSetPinAsGpioOutputResponseListener ( HasSetPinAsGpioOutputResponseListener listener );
}
