/*
 * Declares the untargeted temporary-options request and its listener add and remove methods.
 * GetTemporaryOptionsCommand implements it and sends with target 0xFF.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasGetTemporaryOptionsResponseListener;

public interface HasGetTemporaryOptionsCommand {
    public void addGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener);

    /***
     * Get Temporary Options
     */
    public void getTemporaryOptions();

    public void removeGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener);

}
