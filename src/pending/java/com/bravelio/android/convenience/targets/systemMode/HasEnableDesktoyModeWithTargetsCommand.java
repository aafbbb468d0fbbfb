/*
 * Capability contract: enableDesktoyMode takes an enable flag and a targets byte, paired with add
 * and remove methods for HasEnableDesktoyModeResponseListener instances.
 */
package com.bravelio.android.convenience.targets.systemMode;

import com.bravelio.android.convenience.listeners.systemMode.HasEnableDesktoyModeResponseListener;

public interface HasEnableDesktoyModeWithTargetsCommand
{
	public void enableDesktoyMode(boolean enable, byte targets);
	public void addEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener listener);
	public void removeEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener listener);
}
