/*
 * Declares a parameterless SKU request, plus methods to add and remove listeners for the reply.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasGetSkuResponseListener;

public interface HasGetSkuCommand {
    public void addGetSkuResponseListener(HasGetSkuResponseListener listener);

    /***
     * Returns the SKU Code for this Bravelio
     */
    public void getSku();

    public void removeGetSkuResponseListener(HasGetSkuResponseListener listener);

}
