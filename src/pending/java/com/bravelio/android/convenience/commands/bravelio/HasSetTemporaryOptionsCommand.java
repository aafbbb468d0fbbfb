/*
 * Declares a temporary-options request taking seven boolean arguments, and methods to add and
 * remove listeners for its response; how the booleans are encoded is left to implementations.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetTemporaryOptionsResponseListener;

public interface HasSetTemporaryOptionsCommand {
    public void addSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener);

    /**
     * Set Temporary Options
     */
    public void setTemporaryOptions(boolean options, boolean s1, boolean s2, boolean s3, boolean u0, boolean s4, boolean s5);

    public void removeSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener);

}
