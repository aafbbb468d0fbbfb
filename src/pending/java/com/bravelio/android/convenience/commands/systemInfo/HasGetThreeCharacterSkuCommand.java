package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetThreeCharacterSkuResponseListener;

/**
 * Interface for managing a Get Three Character Sku command and it's associated response listeners. Implemented by types
 * that represent the Get Three Character Sku Command.
 */
public interface HasGetThreeCharacterSkuCommand
{
    /**
     * Adds a listener to receive responses from the Get Three Character Sku Command.
     */
    void addGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener);

    /**
     * Removes a listener from receiving responses from the Get Three Character Sku Command.
     */
    void removeGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener);

    /**
     * Calls the Get Three Character Sku Command on a toy.
     */
    void getThreeCharacterSku();
}
