/*
 * Declares a contract for leaving factory mode at one target byte, plus methods to remove and add
 * the matching response listener type.
 */
package com.bravelio.android.convenience.targets.factoryTest;

import com.bravelio.android.convenience.listeners.factoryTest.HasExitFactoryModeResponseListener;

public interface HasExitFactoryModeWithTargetsCommand {

    public void exitFactoryMode(byte targetId);

    public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener);

    public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener);

}
