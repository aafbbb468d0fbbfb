/*
 * Writes persistent options and manages HasSetPersistentOptionsResponseListener instances.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetPersistentOptionsResponseListener;

public interface HasSetPersistentOptionsWithTargetsCommand 
{
	public void addSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener hasSetPersistentOptionsResponseListener);

	/**
	 * Seven booleans each stand for one option. Callers pass every flag on each call, in the
	 * declared order, before the byte target id.
	 */
	public void setPersistentOptions(boolean enableTimeoutSleep, boolean enableLowBatteryWarning, boolean enableInfraredBroadcast, boolean enableLed, boolean enableDrive, boolean enableVibration, boolean eneableTailLightsLowBattery, byte targetId);
	
	public void removeSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener hasSetPersistentOptionsResponseListener);
}
