package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetThreeCharacterSkuResponseListener;

/**
 * Interface containing the method calls for the OTF command GetThreeCharacterSku.
 *
 * This command sends a Get Three Character Sku command to the main application processor.
 *
 */ 
public interface HasGetThreeCharacterSkuWithTargetsCommand {
    
    /**
     * Add a HasGetThreeCharacterSkuResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends a Get Three Character Sku command to the main application processor.
     *
     * @param listener  The HasGetThreeCharacterSkuResponseListener to notify
     *
     */
    public void addGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener);

    /**
     * Sends the GetThreeCharacterSku command to the specified device targets
     *
     * This command sends a Get Three Character Sku command to the main application processor.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getThreeCharacterSku(byte deviceMask);

    /**
     * Remove a HasGetThreeCharacterSkuResponseListener that was previously added
     *
     * This command sends a Get Three Character Sku command to the main application processor.
     *
     * @param listener  The HasGetThreeCharacterSkuResponseListener that was previously added
     *
     */
    public void removeGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener);
    
}
