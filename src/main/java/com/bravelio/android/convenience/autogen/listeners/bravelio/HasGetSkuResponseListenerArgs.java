package com.bravelio.android.convenience.autogen.listeners.bravelio;

/**
 * Interface that should be shared by all classes that 
 * wish to send out GetSkuResponseListener  
 * events.  
 *
 */
public interface HasGetSkuResponseListenerArgs
{
    /**
     * The shown implementation returns whatever string it received, including null.
     */
    public String getSku();
}
