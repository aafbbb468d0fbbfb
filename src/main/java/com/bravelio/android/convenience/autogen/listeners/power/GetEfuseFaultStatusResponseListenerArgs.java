package com.bravelio.android.convenience.autogen.listeners.power;

/**
 * <b>File name:</b> GetEfuseFaultStatusResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to getEfuseFaultStatus<br>
 */
public class GetEfuseFaultStatusResponseListenerArgs implements HasGetEfuseFaultStatusResponseListenerArgs{

	/**
	 * This is a short, not a boolean, so callers must compare the number themselves. Any value
	 * passed in is returned without being mapped or checked.
	 */
	private short _isFaultPresent;
	
	/**
	 * Default constructor for GetEfuseFaultStatusResponseListenerArgs.
	 * @param isFaultPresent isFaultPresent
	 */
	public GetEfuseFaultStatusResponseListenerArgs(short isFaultPresent){
		_isFaultPresent = isFaultPresent;
	}

	/**
	 * Returns the value of isFaultPresent
	 * @return The value of isFaultPresent
	 */
	@Override
	public short getIsFaultPresent() {
		return _isFaultPresent;
	}       


}
