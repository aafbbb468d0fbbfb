/*
 * Contract for requesting the persistent options with no parameters, with methods to add and
 * remove listeners that receive the reply.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetPersistentOptionsResponseListener;

public interface HasGetPersistentOptionsCommand {

    public void getPersistentOptions();

    public void addGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener listener);

    public void removeGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener listener);

}
