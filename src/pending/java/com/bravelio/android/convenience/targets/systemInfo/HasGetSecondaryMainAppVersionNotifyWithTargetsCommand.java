package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener;

/**
 * Interface containing the method calls to set the enabled status of GetSecondaryMainAppVersionNotify for the OTF command GetSecondaryMainAppVersionNotify.
 *
 * This command will get the Secondary MCU's Main Application version.
 *
 */ 
public interface HasGetSecondaryMainAppVersionNotifyWithTargetsCommand {
    
    /**
     * Add a HasGetSecondaryMainAppVersionNotifyListener listener that will be notified when a response to this command is found.
     *
     * This command will get the Secondary MCU's Main Application version.
     *
     * @param listener  The HasGetSecondaryMainAppVersionNotifyListener to notify
     *
     */
    public void addGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener);

    /**
     * Remove a HasGetSecondaryMainAppVersionNotifyListener that was previously added
     *
     * This command will get the Secondary MCU's Main Application version.
     *
     * @param listener  The HasGetSecondaryMainAppVersionNotifyListener that was previously added
     *
     */
    public void removeGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener);
    
}
