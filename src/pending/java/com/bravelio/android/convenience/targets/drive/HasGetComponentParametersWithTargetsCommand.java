/*
 * Declares a contract for requesting one parameter of a control system from a target byte, with
 * methods to remove and add the matching response listener type.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.listeners.drive.HasGetComponentParametersResponseListener;

public interface HasGetComponentParametersWithTargetsCommand {

    public void getComponentParameters(short controlSystemId,short parameter,byte targetId);

    public void removeGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener);

    public void addGetComponentParametersResponseListener( HasGetComponentParametersResponseListener listener );

}
