/*
 * Read-only view of the out-of-box state result, which is a single boolean flag.
 */
package com.bravelio.android.convenience.listeners.systemMode;

public interface HasGetOutOfBoxStateResponseListenerArgs {

    public boolean getIsEnabled();

}
