package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasEfuseFaultOccurredNotifyListener;

/**
 * Interface for the Efuse Fault Occurred Notify command
 */
public interface HasEfuseFaultOccurredNotifyCommand {

	/**
	 * Adds a listener for the efuseFaultOccurredNotify notification
	 * @param listener The listener to add
	 */
	public void addEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener);

	/**
	 * Removes a listener for the efuseFaultOccurredNotify notification
	 * @param listener The listener to remove
	 */
	public void removeEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener);
}
