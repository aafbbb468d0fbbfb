/*
 * Writes temporary options and manages HasSetTemporaryOptionsResponseListener instances.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetTemporaryOptionsResponseListener;

public interface HasSetTemporaryOptionsWithTargetsCommand
{
	public void addSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener hasSetTemporaryOptionsResponseListener);

	/**
	 * All seven booleans, including enableReservedBit1, are passed on every call in declared order
	 * ahead of the byte target id. The last flag is phrased as a disable rather than an enable.
	 */
	public void setTemporaryOptions(boolean enableStabilization, boolean enableRotationRate, boolean enableAttitude, boolean enableReservedBit1, boolean enablePlayerLeds, boolean enableMotionTimeouts, boolean disableOptionsConfirmation, byte targetId);

	public void removeSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener hasSetTemporaryOptionsResponseListener);
}
