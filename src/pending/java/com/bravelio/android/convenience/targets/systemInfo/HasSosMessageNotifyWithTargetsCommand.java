package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasSosMessageNotifyListener;

/**
 * Interface containing the method calls to set the enabled status of SosMessageNotify for the OTF command SosMessageNotify.
 *
 * This command returns Enable SOS Message Notify.
 *
 */ 
public interface HasSosMessageNotifyWithTargetsCommand {
    
    /**
     * Add a HasSosMessageNotifyListener listener that will be notified when a response to this command is found.
     *
     * This command returns Enable SOS Message Notify.
     *
     * @param listener  The HasSosMessageNotifyListener to notify
     *
     */
    public void addSosMessageNotifyListener(HasSosMessageNotifyListener listener);

    /**
     * Remove a HasSosMessageNotifyListener that was previously added
     *
     * This command returns Enable SOS Message Notify.
     *
     * @param listener  The HasSosMessageNotifyListener that was previously added
     *
     */
    public void removeSosMessageNotifyListener(HasSosMessageNotifyListener listener);
    
}
