/*
 * Declares add and remove for config-block response listeners and getConfigBlock, a request method
 * that takes no arguments.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetConfigBlockResponseListener;

public interface HasGetConfigBlockCommand {
    public void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener);
    public void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener);
    public void getConfigBlock();
}
