package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasEnableSosMessageNotifyResponseListener;

/**
 * Interface containing the method calls for the OTF command EnableSosMessageNotify.
 *
 * This command has the effect of enabling Enable SOS Message Notify from sending to the connected device.
 *
 */ 
public interface HasEnableSosMessageNotifyWithTargetsCommand {
    
    /**
     * Add a HasEnableSosMessageNotifyResponseListener listener that will be notified when a response to this command is found.
     *
     * This command has the effect of enabling Enable SOS Message Notify from sending to the connected device.
     *
     * @param listener  The HasEnableSosMessageNotifyResponseListener to notify
     *
     */
    public void addEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener);

    /**
     * Sends the EnableSosMessageNotify command to the specified device targets
     *
     * This command has the effect of enabling Enable SOS Message Notify from sending to the connected device.
     *
     * @param  enable  boolean indicating if notification should be enabled or disabled
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void enableSosMessageNotify(boolean enable, byte deviceMask);

    /**
     * Remove a HasEnableSosMessageNotifyResponseListener that was previously added
     *
     * This command has the effect of enabling Enable SOS Message Notify from sending to the connected device.
     *
     * @param listener  The HasEnableSosMessageNotifyResponseListener that was previously added
     *
     */
    public void removeEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener);
    
}
