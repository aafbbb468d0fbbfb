/*
 * Holds the uid as a short array; getUid returns the very array the constructor received.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetUidResponseListenerArgs implements HasGetUidResponseListenerArgs {

    private short[] _uid;

    public GetUidResponseListenerArgs(short[] uid) {
        _uid = uid;
    }

    @Override
    public short[] getUid() {
        return _uid;
    }

}
