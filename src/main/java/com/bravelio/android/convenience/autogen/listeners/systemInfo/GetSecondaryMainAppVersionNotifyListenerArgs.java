/*
 * Holds the secondary main application version for a notify listener, not a response listener. It
 * stores major, minor and revision ints, which the constructor takes in that order and the getters
 * return.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetSecondaryMainAppVersionNotifyListenerArgs implements HasGetSecondaryMainAppVersionNotifyListenerArgs {

    private int _major;
    private int _minor;
    private int _revision;

    public GetSecondaryMainAppVersionNotifyListenerArgs(int major, int minor, int revision) {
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
