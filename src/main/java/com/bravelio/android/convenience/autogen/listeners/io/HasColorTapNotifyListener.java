package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a notification from colorTapNotify()
 * 
 * 
 */
public interface HasColorTapNotifyListener
{
    /**
     * Notification that colorTapNotify has triggered
     * 
     * @param asyncResponse
     * @param colorTapNotifyListenerArgs
     * 
     */
    void colorTapNotify(HasResponseStatus asyncResponse, HasColorTapNotifyListenerArgs colorTapNotifyListenerArgs);
}
