/*
 * Declares a contract for requesting the chassis id from one target byte, with methods to remove
 * and add the matching response listener.
 */
package com.bravelio.android.convenience.targets.factoryTest;

import com.bravelio.android.convenience.listeners.factoryTest.HasGetChassisIdResponseListener;

public interface HasGetChassisIdWithTargetsCommand {

    public void getChassisId(byte targetId);

    public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener);

    public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener);

}
