/*
 * Declares response-listener registration and a setComponentParameters request that takes a drive
 * id, a parameter id and an array of float values.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasSetComponentParametersResponseListener;

public interface HasSetComponentParametersCommand {

    public void addSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener);

    public void removeSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener);

    public void setComponentParameters(short driveId, short driveParameterId, float[] drivePerameterValue);
}
