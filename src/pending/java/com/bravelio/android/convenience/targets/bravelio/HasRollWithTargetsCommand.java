/*
 * Declares a roll command and an add and remove pair for HasRollResponseListener instances.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.commands.bravelio.BravelioEnums;
import com.bravelio.android.convenience.listeners.bravelio.HasRollResponseListener;

public interface HasRollWithTargetsCommand 
{
	public void addRollResponseListener(HasRollResponseListener hasRollResponseListener);

	/**
	 * Speed and heading are shorts. The mode and the reverse choice are BravelioEnums values, so
	 * callers cannot pass arbitrary numbers for them.
	 */
	public void roll(short speed, short heading, BravelioEnums.RollModes rollMode, BravelioEnums.ReverseFlags reverseFlag, byte targetId);
	
	public void removeRollResponseListener(HasRollResponseListener hasRollResponseListener);
}
