package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasEnableDisplayProtectionAsyncsResponseListener;

/**
 * <p>Enable or disable the request protection and release protection async messages.</p>
 * 
 * <p>While a path or image is being displayed, protection should be requested to insure the path is not corrupted by simultaneous commands.</p>
 * 
 * <p>This is disabled by default and is useful when starting or stopping motion effects.  You can send commands when ready to protect a path without having to know how long the animation lasts.</p>
 * 
 */
public interface HasEnableDisplayProtectionAsyncsCommand
{
	/**
	 * Receives the result of enableDisplayProtectionAsyncs. The protection-changed messages it
	 * switches on arrive through HasDisplayProtectionChangedAsyncCommand instead.
	 */
	public void addEnableDisplayProtectionAsyncsResponseListener(HasEnableDisplayProtectionAsyncsResponseListener listener);

	/**
	 * <p>Enable or disable the request protection and release protection async messages.</p>
	 * 
	 * <p>While a path or image is being displayed, protection should be requested to insure the path is not corrupted by simultaneous commands.</p>
	 * 
	 * <p>This is disabled by default and is useful when starting or stopping motion effects.  You can send commands when ready to protect a path without having to know how long the animation lasts.</p>
	 * 
	 * @param enableFlag <p>Enables if true, disables if false as one byte</p>
	 */
	public void enableDisplayProtectionAsyncs(boolean enableFlag);

	/**
	 * Removing a listener only stops replies to that listener. To stop the protection messages,
	 * send enableDisplayProtectionAsyncs(false).
	 */
	public void removeEnableDisplayProtectionAsyncsResponseListener(HasEnableDisplayProtectionAsyncsResponseListener listener);
}
