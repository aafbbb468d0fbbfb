/*
 * Declares a contract for writing an array of float values to one parameter of a component at a
 * target byte, with add and remove methods for the matching response listener.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.listeners.drive.HasSetComponentParametersResponseListener;

public interface HasSetComponentParametersWithTargetsCommand {

    public void setComponentParameters(short componentId, short parameter, float[] params,byte targetId) ;

    public void addSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener);

    public void removeSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener);

}
