/*
 * Declares a contract for querying the factory mode status of one target byte, with methods to
 * remove and add the matching response listener type.
 */
package com.bravelio.android.convenience.targets.factoryTest;

import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;

public interface HasGetFactoryModeStatusWithTargetsCommand {

    public void getFactoryModeStatus(byte targetId);

    public void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener);

    public void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener);

}
