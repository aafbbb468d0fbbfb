package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetPersistentOptionsResponseListener;

/**
 * Seven flags are passed separately. The call returns void, so the result reaches only listeners
 * added through addSetPersistentOptionsResponseListener.
 */
public interface HasSetPersistentOptionsCommand {
    public void addSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener);

    /***
     * Set Persistent Options
     * @param vectorDrive
     * @param sensorControl
     * @param levelOnCharge
     * @param idleTimerPaused
     * @param orientationLocked
     * @param tailLight
     * @param defaultGyroMaxFollow
     */
    public void setPersistentOptions( boolean vectorDrive,  boolean sensorControl,  boolean levelOnCharge,  boolean idleTimerPaused,  boolean orientationLocked,  boolean tailLight, boolean defaultGyroMaxFollow);

    public void removeSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener);

}
