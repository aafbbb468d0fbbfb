package com.bravelio.android.convenience.autogen.targets.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListener;

/**
 * HasListener for a Bravelio that implements the GetVersions command
 * <br>
 */
public interface HasGetVersionsWithTargetsCommand {

    /**
     * Requests version information from the Bravelio.
     * <br>
     * @param targetId
     */
    void getVersions(byte targetId);

    /**
     * getVersions returns void. Version information is delivered only to listeners registered
     * here.
     */
    void addGetVersionsResponseListener(HasGetVersionsResponseListener listener);

    void removeGetVersionsResponseListener(HasGetVersionsResponseListener listener);

}
