package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Interface for arguments associated with a GetLastErrorInfoResponse event.
 */
public interface HasGetLastErrorInfoResponseListenerArgs {

	/**
	 * Returns a raw short array. Nothing here interprets its contents or guarantees it is
	 * non-null.
	 */
	public short[] getData();

	/**
	 * File name from which the last error was generated.
	 */
	public short[] getFileName();

	/**
	 * Line number at which the last error was generated.
	 */
	public int getLineNumber();

}
