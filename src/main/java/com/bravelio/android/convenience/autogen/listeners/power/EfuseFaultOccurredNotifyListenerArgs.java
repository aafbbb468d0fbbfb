package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

/**
 * <b>File name:</b> EfuseFaultOccurredNotifyListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to efuseFaultOccurredNotify<br>
 */
public class EfuseFaultOccurredNotifyListenerArgs implements HasEfuseFaultOccurredNotifyListenerArgs{

	/**
	 * Keeps the efuse id exactly as passed. The constructor does not reject null, and the field is
	 * not written after construction.
	 */
	private PowerEnums.EfuseIds _efuseId;
	
	/**
	 * Default constructor for EfuseFaultOccurredNotifyListenerArgs.
	 * @param efuseId efuseId
	 */
	public EfuseFaultOccurredNotifyListenerArgs(PowerEnums.EfuseIds efuseId){
		_efuseId = efuseId;
	}

	/**
	 * Returns the value of efuseId
	 * @return The value of efuseId
	 */
	@Override
	public PowerEnums.EfuseIds getEfuseId() {
		return _efuseId;
	}       


}
