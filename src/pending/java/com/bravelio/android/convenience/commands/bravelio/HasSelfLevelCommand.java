/*
 * Declares a self-level request taking four boolean flags and three short values, and methods to
 * add and remove listeners for its response.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSelfLevelResponseListener;

public interface HasSelfLevelCommand {
    public void addSelfLevelResponseListener(HasSelfLevelResponseListener listener);

    /**
     * Start Self Level Procedure
     */
    public void selfLevel(boolean options, boolean angleLimit, boolean p1, boolean p2, short timeOut, short trueTimeOut, short p3);

    public void removeSelfLevelResponseListener(HasSelfLevelResponseListener listener);

}
