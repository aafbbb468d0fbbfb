/*
 * Declares only adding and removing one listener type, with no command method and so no targetId
 * parameter.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasColorTapNotifyListener;

public interface HasColorTapNotifyWithTargetsCommand {

	public void addColorTapNotifyListener(HasColorTapNotifyListener listener);

	public void removeColorTapNotifyListener(HasColorTapNotifyListener listener);

}
