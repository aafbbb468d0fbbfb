package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasEnableColorTapNotifyResponseListener;

/**
 * This only switches tap notifications on or off. The taps themselves arrive through listeners on
 * HasColorTapNotifyCommand, and this interface's listeners receive only the reply to the enable
 * request.
 */
public  interface HasEnableColorTapNotifyCommand
{
    /**
     * adds listener for the enableColorTapNotifyResponse event
     **/
    public void addEnableColorTapNotifyResponseListener(HasEnableColorTapNotifyResponseListener enableColorTapNotifyListener);
    
    /**
     * Enables color tap notifications.
     * 
     * @param enable Boolean indicating whether tap notifications should be sent.
     **/
    public void enableColorTapNotify(boolean enable);
    
    /**
     * removes listener for the enableColorTapNotifyResponse event
     **/
    public void removeEnableColorTapNotifyResponseListener(HasEnableColorTapNotifyResponseListener enableColorTapNotifyListener);
}
