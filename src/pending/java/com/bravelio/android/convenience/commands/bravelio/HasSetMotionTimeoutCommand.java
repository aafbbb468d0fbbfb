/*
 * Declares a motion-timeout request taking one int value, plus add and remove methods for the
 * listeners that receive its response.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetMotionTimeoutResponseListener;

public interface HasSetMotionTimeoutCommand {
    public void addSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener);


    public void setMotionTimeout(int value);


    public void removeSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener);

}
