/*
 * Declares an argument-free manufacturing date request, together with add and remove methods for
 * the listeners receiving its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener;

public interface HasGetManufacturingDateCommand
{
	void getManufacturingDate();
	
	void addGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener);
	
	void removeGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener);

}
