package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetBoardRevisionResponseListener.
 */
public class GetBoardRevisionResponseListenerArgs implements HasGetBoardRevisionResponseListenerArgs {

	/**
	 * Public and mutable, so a write here after construction changes what getRevision returns.
	 */
	public short _revision;

	public GetBoardRevisionResponseListenerArgs(short revision) {
	this._revision = revision;
	}

	/**
	 * Returns the revision code for the boards revision.
	 * 
	 * @return the revision code for the boards revision.
	 */
	@Override
	public short getRevision() {
	    return _revision;
	}

}
