/*
 * Declares the untargeted getComponentParameters request, which takes a drive id and a parameter
 * id, together with response-listener registration for its replies.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasGetComponentParametersResponseListener;

public interface HasGetComponentParametersCommand {

    public void addGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener);

    public void getComponentParameters(short driveId, short driveParameterId);

    public void removeGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener);
}
