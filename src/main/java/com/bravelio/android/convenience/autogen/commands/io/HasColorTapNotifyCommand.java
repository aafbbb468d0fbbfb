package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasColorTapNotifyListener;

/**
 * Notification-only interface. It has no request method, only listener registration for colorTap
 * events.
 */
public  interface HasColorTapNotifyCommand
{
    /**
     * adds listener for the colorTapNotify event
     **/
    public void addColorTapNotifyListener(HasColorTapNotifyListener colorTapNotifyListener);
    
    /**
     * removes listener for the colorTapNotify event
     **/
    public void removeColorTapNotifyListener(HasColorTapNotifyListener colorTapNotifyListener);
}
