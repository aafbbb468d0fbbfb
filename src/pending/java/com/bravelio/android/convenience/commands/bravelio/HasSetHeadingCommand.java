/*
 * Declares a heading request taking one int value, together with methods to add and remove the
 * listeners notified of its response.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetHeadingResponseListener;

public interface HasSetHeadingCommand {
    public void addSetHeadingResponseListener(HasSetHeadingResponseListener listener);

    /**
     * Set Device Heading
     * @param value
     */
    public void setHeading(int value);

    public void removeSetHeadingResponseListener(HasSetHeadingResponseListener listener);

}
