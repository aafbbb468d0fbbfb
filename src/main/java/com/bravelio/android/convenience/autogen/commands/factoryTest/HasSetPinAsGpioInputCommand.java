package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetPinAsGpioInputResponseListener;

/**
 *
 * This command configures a pin as a GPIO input. Sets pullup or pull down setting.
 *
 */
public interface HasSetPinAsGpioInputCommand {
    /**
     * The pin stays configured until unsetGpioInputPin is sent for it; config picks pull-up or
     * pull-down.
     */
    public void setPinAsGpioInput( long pin, FactoryTestEnums.GpioPullConfigs config);

    public void addSetPinAsGpioInputResponseListener ( HasSetPinAsGpioInputResponseListener listener );
    public void removeSetPinAsGpioInputResponseListener ( HasSetPinAsGpioInputResponseListener listener );
}
