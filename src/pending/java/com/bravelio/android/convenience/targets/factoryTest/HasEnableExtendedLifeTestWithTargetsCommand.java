/*
 * Declares a contract for enabling or disabling the extended life test at one target byte, with
 * methods to remove and add the matching response listener type.
 */
package com.bravelio.android.convenience.targets.factoryTest;

import com.bravelio.android.convenience.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;

public interface HasEnableExtendedLifeTestWithTargetsCommand {

    public void enableExtendedLifeTest(boolean enable,byte targetId);

    public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener);

    public void addEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener);

}
