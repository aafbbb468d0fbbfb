/*
 * A read-only view of a temporary options response as seven boolean getters declared
 * alphabetically, and the shown class backs each getter with its own field.
 */
package com.bravelio.android.convenience.listeners.bravelio;

public interface HasGetTemporaryOptionsResponseListenerArgs {
	public boolean getDisableSelfLevelInCharger();
	public boolean getDisableSleepInCharger();
	public boolean getEnableFullSpeed();
	public boolean getEnableGyroMaxNotify();
	public boolean getEnableMotionTimeout();
	public boolean getEnableTailLightAlwaysOn();
	public boolean getEnableVectorDrive();
}
