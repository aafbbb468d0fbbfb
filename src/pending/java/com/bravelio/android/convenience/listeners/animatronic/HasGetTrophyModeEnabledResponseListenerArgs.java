/*
 * Read-only view of whether trophy mode is enabled, as a boolean.
 */
package com.bravelio.android.convenience.listeners.animatronic;

public interface HasGetTrophyModeEnabledResponseListenerArgs 
{
	boolean getIsEnabled();
}
