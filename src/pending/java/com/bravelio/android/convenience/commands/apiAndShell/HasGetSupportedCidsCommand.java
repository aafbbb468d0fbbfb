/*
 * Declares the default-target request taking one short argument, plus adding and removing its
 * response listeners.
 */
package com.bravelio.android.convenience.commands.apiAndShell;

import com.bravelio.android.convenience.listeners.apiAndShell.HasGetSupportedCidsResponseListener;

public interface HasGetSupportedCidsCommand
{
	void getSupportedCids(short pageNumber);
	void addGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener responseListener);
	void removeGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener responseListener);
}
