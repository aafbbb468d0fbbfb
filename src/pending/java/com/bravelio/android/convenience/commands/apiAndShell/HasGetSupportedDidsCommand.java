/*
 * Declares the default-target request, which takes no arguments, plus adding and removing its
 * response listeners.
 */
package com.bravelio.android.convenience.commands.apiAndShell;

import com.bravelio.android.convenience.listeners.apiAndShell.HasGetSupportedDidsResponseListener;

public interface HasGetSupportedDidsCommand
{
	void getSupportedDids();
	void addGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener responseListener);
	void removeGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener responseListener);
}
