package com.bravelio.android.convenience.commands.systemMode;

import com.bravelio.android.convenience.listeners.systemMode.HasEnableDesktoyModeResponseListener;

/**
 * Declares only the send without a device mask; the class adds a mask overload.
 */
public interface HasEnableDesktoyModeCommand
{

	///Enable desktoy system mode
	void addEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener enableDesktoyModeResponseListener);

	///Enable desktoy system mode
	void enableDesktoyMode(boolean enable);

	///Enable desktoy system mode
	void removeEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener enableDesktoyModeResponseListener);
}
