/*
 * Declares getManufacturingDate, which takes a single targets byte and has no return value,
 * alongside add and remove methods for HasGetManufacturingDateResponseListener objects.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener;

public interface HasGetManufacturingDateWithTargetsCommand 
{
	void getManufacturingDate(byte targets);
	void addGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener);
	void removeGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener);
}
