/*
 * Bundles a bootloader version for its response listener as separate major, minor and revision
 * ints. The constructor takes them in that order, and each getter returns its field unchanged.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetBootloaderVersionResponseListenerArgs implements HasGetBootloaderVersionResponseListenerArgs {

    private int _major;
    private int _minor;
    private int _revision;

    public GetBootloaderVersionResponseListenerArgs(int major, int minor, int revision) {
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
