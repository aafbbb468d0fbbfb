/*
 * Holds the board revision, a short, for a board revision response listener; set once by the
 * constructor and returned by getRevision.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetBoardRevisionResponseListenerArgs implements HasGetBoardRevisionResponseListenerArgs {

    private short _revision;

    public GetBoardRevisionResponseListenerArgs(short revision) {
        _revision = revision;
    }

    @Override
    public short getRevision() {
        return _revision;
    }

}
