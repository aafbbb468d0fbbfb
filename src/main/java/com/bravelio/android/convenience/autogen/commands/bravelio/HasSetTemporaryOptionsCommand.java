/*
 * Contract for setting temporary options from seven booleans, the same parameter list the
 * persistent-options setter takes, plus adding and removing listeners that receive the response.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetTemporaryOptionsResponseListener;

public interface HasSetTemporaryOptionsCommand {

    public void setTemporaryOptions(boolean isStopOnDisconnect, boolean isRemoveOnSleep, boolean isBackLEDLit, boolean isVectorDrive, boolean isResetAimingAngle, boolean isSensorFrameClosed, boolean isLevelingDisabled);

    public void addSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener);

    public void removeSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener);

}
