/*
 * Declares a contract for requesting a component's parameters from one target, plus add and remove
 * methods for the matching response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasGetComponentParametersResponseListener;

public interface HasGetComponentParametersWithTargetsCommand {
    public void addGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener);
    public void removeGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener);
    /**
     * Both the component and the parameter are named by short ids.
     */
    public void getComponentParameters(final short componentId, final short parameterId, final byte targetID);
}
