/*
 * Declares listener registration and a call that switches a notify feature on or off for one
 * target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasEnableColorTapNotifyResponseListener;

public interface HasEnableColorTapNotifyWithTargetsCommand {

	public void addEnableColorTapNotifyResponseListener(HasEnableColorTapNotifyResponseListener listener);

	public void removeEnableColorTapNotifyResponseListener(HasEnableColorTapNotifyResponseListener listener);

	/**
	 * Returns void; the flag is the only setting it carries.
	 */
	public void enableColorTapNotify(boolean enabled, byte targetId);

}
