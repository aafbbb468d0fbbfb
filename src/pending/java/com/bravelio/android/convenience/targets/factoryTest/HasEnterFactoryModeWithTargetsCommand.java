/*
 * Declares a contract for entering factory mode at one target byte, given a long password
 * argument, plus methods to remove and add the matching response listener.
 */
package com.bravelio.android.convenience.targets.factoryTest;

import com.bravelio.android.convenience.listeners.factoryTest.HasEnterFactoryModeResponseListener;

public interface HasEnterFactoryModeWithTargetsCommand {

    public void enterFactoryMode(long password,byte targetId);

    public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener);

    public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener);

}
