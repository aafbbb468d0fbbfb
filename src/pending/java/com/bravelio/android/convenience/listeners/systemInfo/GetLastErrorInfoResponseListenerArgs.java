package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetLastErrorInfoResponseListener.
 */
public class GetLastErrorInfoResponseListenerArgs implements HasGetLastErrorInfoResponseListenerArgs {

	/**
	 * File name and data are kept by reference, not copied, and null passes through.
	 */
	public short[] _fileName;
	/**
	 * The line number is stored without a range check.
	 */
	public int _lineNumber;
	public short[] _data;

	public GetLastErrorInfoResponseListenerArgs(short[] fileName, int lineNumber, short[] data) {
		this._fileName = fileName;
		this._lineNumber = lineNumber;
		this._data = data;
	}

	@Override
	public short[] getData() {
	    return _data;
	}

	/**
	 * File name from which the last error was generated.
	 */
	@Override
	public short[] getFileName() {
	    return _fileName;
	}

	/**
	 * Line number at which the last error was generated.
	 */
	@Override
	public int getLineNumber() {
	    return _lineNumber;
	}

}
