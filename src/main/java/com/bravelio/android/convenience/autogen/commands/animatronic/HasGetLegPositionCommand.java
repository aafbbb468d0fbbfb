/*
 * Implemented by GetLegPositionCommand. There, getLegPosition() sends to target 0xFF and replies
 * reach the listeners added here.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetLegPositionResponseListener;

public interface HasGetLegPositionCommand
{
	public void getLegPosition();
	public void addGetLegPositionResponseListener(HasGetLegPositionResponseListener listener);
	public void removeGetLegPositionResponseListener(HasGetLegPositionResponseListener listener);
}
