/*
 * Contract for setting the heading from an int degree value, and for adding or removing listeners
 * for the response.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetHeadingResponseListener;

public interface HasSetHeadingCommand {

    public void setHeading(int degree);

    public void addSetHeadingResponseListener(HasSetHeadingResponseListener listener);

    public void removeSetHeadingResponseListener(HasSetHeadingResponseListener listener);

}
