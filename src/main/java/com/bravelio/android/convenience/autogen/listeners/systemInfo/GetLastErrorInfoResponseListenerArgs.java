/*
 * Holds last-error details for its response listener: a file name and extra data, both short
 * arrays, plus an int line number. Both arrays are stored and returned by reference.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetLastErrorInfoResponseListenerArgs implements HasGetLastErrorInfoResponseListenerArgs {

    private short[] _fileName;
    private int _lineNumber;
    private short[] _data;

    /**
     * The parameter order is fileName, lineNumber, data, while the getters are declared in a
     * different order.
     */
    public GetLastErrorInfoResponseListenerArgs(short[] fileName, int lineNumber, short[] data) {
        _fileName = fileName;
        _lineNumber = lineNumber;
        _data = data;
    }

    @Override
    public short[] getData() {
        return _data;
    }

    @Override
    public short[] getFileName() {
        return _fileName;
    }

    @Override
    public int getLineNumber() {
        return _lineNumber;
    }

}
