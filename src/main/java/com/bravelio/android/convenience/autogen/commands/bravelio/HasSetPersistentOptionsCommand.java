/*
 * Contract for setting persistent options from seven booleans, from isStopOnDisconnect through
 * isLevelingDisabled, and for adding or removing listeners that receive the response to that
 * request.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetPersistentOptionsResponseListener;

public interface HasSetPersistentOptionsCommand {

    public void setPersistentOptions(boolean isStopOnDisconnect, boolean isRemoveOnSleep, boolean isBackLEDLit, boolean isVectorDrive, boolean isResetAimingAngle, boolean isSensorFrameClosed, boolean isLevelingDisabled);

    public void addSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener);

    public void removeSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener);

}
