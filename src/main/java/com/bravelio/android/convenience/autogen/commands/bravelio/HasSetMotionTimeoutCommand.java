/*
 * Contract for setting the motion timeout from one int value, and for adding or removing listeners
 * that receive the response.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetMotionTimeoutResponseListener;

public interface HasSetMotionTimeoutCommand {

    public void setMotionTimeout(int timeout);

    public void addSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener);

    public void removeSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener);

}
