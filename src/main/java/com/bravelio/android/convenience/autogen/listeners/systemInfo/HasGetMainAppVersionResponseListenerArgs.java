/*
 * Gives read access to a main application version split into major, minor and revision.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetMainAppVersionResponseListenerArgs {

    public int getMajor();

    public int getMinor();

    public int getRevision();

}
