/*
 * Declares a contract for setting a component's parameters on one target, plus add and remove
 * methods for the matching response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasSetComponentParametersResponseListener;

public interface HasSetComponentParametersWithTargetsCommand {
    public void addSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener);
    public void removeSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener);
    /**
     * The values are passed as a float array, between the two short ids and the target byte.
     */
    public void setComponentParameters(final short componentId, final short parameterId, float[] values, final byte targetID);
}
