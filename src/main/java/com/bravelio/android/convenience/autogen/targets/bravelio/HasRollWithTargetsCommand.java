package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.commands.bravelio.BravelioEnums;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasRollResponseListener;

/**
 * Surface that allows the user to set the virtual stick roll.
 */
public interface HasRollWithTargetsCommand {
	
	/**
	 * roll takes speed then heading, both shorts, so swapping them compiles. stopped_state and
	 * reverse_drive are different enum types and cannot be swapped with each other.
	 */
	public void addRollResponseListener(HasRollResponseListener listener);

	public void removeRollResponseListener(HasRollResponseListener listener);
	
	/**
	 * Set the virtual stick roll.
	 * @param speed
	 * @param heading
	 * @param stopped_state
	 * @param reverse_drive
	 * @param target
	 */
	public void roll(short speed, short heading, BravelioEnums.RollModes stopped_state,
			BravelioEnums.ReverseFlags reverse_drive, byte target);
}
