/*
 * Declares a parameterless request for persistent options, paired with add and remove methods for
 * the listeners that receive its response.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasGetPersistentOptionsResponseListener;

public interface HasGetPersistentOptionsCommand {
    public void addGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener listener);

    /***
     * Get Persistent Options
     */
    public void getPersistentOptions();

    public void removeGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener listener);

}
