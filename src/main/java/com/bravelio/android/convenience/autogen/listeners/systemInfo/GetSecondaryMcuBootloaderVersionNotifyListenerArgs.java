/*
 * Carries the version for GetSecondaryMcuBootloaderVersion to its notify listener as major, minor
 * and revision ints. The constructor takes them in that order, and each getter returns its field
 * without change.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetSecondaryMcuBootloaderVersionNotifyListenerArgs implements HasGetSecondaryMcuBootloaderVersionNotifyListenerArgs {

    private int _major;
    private int _minor;
    private int _revision;

    public GetSecondaryMcuBootloaderVersionNotifyListenerArgs(int major, int minor, int revision) {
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
