/*
 * Read-only view exposing a single boolean fault flag through getIsFault.
 */
package com.bravelio.android.convenience.listeners.drive;

public interface HasGetMotorFaultStateResponseListenerArgs {
	boolean getIsFault();
}
