package com.bravelio.android.convenience.autogen.listeners.bravelio;

/**
 * Interface that should be shared by all classes that 
 * wish to send out GetChassisIdResponseListener  
 * events.  
 *
 */
public interface HasGetChassisIdResponseListenerArgs
{
    /**
     * Returns the identifier carried by a chassis id response event.
     */
    public int getIdentifier();
}
