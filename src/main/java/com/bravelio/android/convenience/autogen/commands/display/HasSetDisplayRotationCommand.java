package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayRotationResponseListener;

/**
 * <p>Set the rotation of the display.</p>
 * 
 * <p>Important:  This command clears the display as the rotation changes to 90, 180, or 270 degrees will change the size and access pattern of the display memory.</p>
 * 
 */
public interface HasSetDisplayRotationCommand
{
	/**
	 * Any rotation change clears the display, so redraw text, colors and images after the reply.
	 * getDisplayRotation reads the setting back.
	 */
	public void addSetDisplayRotationResponseListener(HasSetDisplayRotationResponseListener listener);

	/**
	 * <p>Set the rotation of the display.</p>
	 * 
	 * <p>Important:  This command clears the display as the rotation changes to 90, 180, or 270 degrees will change the size and access pattern of the display memory.</p>
	 * 
	 * @param displayRotation <p>
	 * The Display Rotations to set the display to
	 * <ul>
	 * 	<li>Zero - Zero degree rotation
	 * 	<li>Ninety - 90 degree rotation
	 * 	<li>OneEighty - 180 degree rotation
	 * 	<li>TwoSeventy - 270 degree rotation
	 * </ul>
	 * </p>
	 */
	public void setDisplayRotation(DisplayEnums.DisplayRotations displayRotation);

	public void removeSetDisplayRotationResponseListener(HasSetDisplayRotationResponseListener listener);
}
