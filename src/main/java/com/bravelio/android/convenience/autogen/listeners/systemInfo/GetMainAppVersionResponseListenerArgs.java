/*
 * Holds the main application version for its response listener as major, minor and revision ints;
 * the constructor takes them in that order, and each getter returns one unchanged.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetMainAppVersionResponseListenerArgs implements HasGetMainAppVersionResponseListenerArgs {

    private int _major;
    private int _minor;
    private int _revision;

    public GetMainAppVersionResponseListenerArgs(int major, int minor, int revision) {
        _major = major;
        _minor = minor;
        _revision = revision;
    }

    @Override
    public int getMajor() {
        return _major;
    }

    @Override
    public int getMinor() {
        return _minor;
    }

    @Override
    public int getRevision() {
        return _revision;
    }

}
