/*
 * Holds a config block reply for its response listener: two long version numbers and an
 * application data array. Each is set once in the constructor and read back through the interface
 * getters.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetConfigBlockResponseListenerArgs implements HasGetConfigBlockResponseListenerArgs {

    private long _metaDataVersion;
    private long _configBlockVersion;
    private short[] _applicationData;

    public GetConfigBlockResponseListenerArgs(long metaDataVersion, long configBlockVersion, short[] applicationData) {
        _metaDataVersion = metaDataVersion;
        _configBlockVersion = configBlockVersion;
        // The array reference is kept as given, not copied, so later changes by the caller or any
        // reader show up in every getApplicationData result.
        _applicationData = applicationData;
    }

    @Override
    public short[] getApplicationData() {
        return _applicationData;
    }

    @Override
    public long getConfigBlockVersion() {
        return _configBlockVersion;
    }

    @Override
    public long getMetaDataVersion() {
        return _metaDataVersion;
    }

}
