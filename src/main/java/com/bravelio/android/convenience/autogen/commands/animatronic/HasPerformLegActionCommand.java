package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPerformLegActionResponseListener;

/**
 * Implemented by PerformLegActionCommand. It encodes the action's index as the payload and sends
 * to target 0xFF.
 */
public interface HasPerformLegActionCommand
{
	public void performLegAction(AnimatronicEnums.R2LegActions target);
	public void addPerformLegActionResponseListener(HasPerformLegActionResponseListener listener);
	public void removePerformLegActionResponseListener(HasPerformLegActionResponseListener listener);
}
