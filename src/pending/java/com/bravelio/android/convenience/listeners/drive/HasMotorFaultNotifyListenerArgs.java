/*
 * Read-only view exposing the boolean fault flag of a motor fault notification.
 */
package com.bravelio.android.convenience.listeners.drive;

public interface HasMotorFaultNotifyListenerArgs {
	boolean getIsFault();
}
