/*
 * Contract for requesting the SKU with no parameters, and for adding or removing listeners for the
 * reply.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetSkuResponseListener;

public interface HasGetSkuCommand {

    public void getSku();

    public void addGetSkuResponseListener(HasGetSkuResponseListener listener);

    public void removeGetSkuResponseListener(HasGetSkuResponseListener listener);

}
