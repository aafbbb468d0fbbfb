package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasEnableAnimationCompleteAsyncsResponseListener;

/**
 * <p>Enable or disable the animation complete async messages.</p>
 * 
 * <p>This is disabled by default and is useful when starting or stopping motion effects.  You can send commands when ready to interrupt an animation in the middle of the animation without having to know how long the animation lasts.</p>
 * 
 */
public interface HasEnableAnimationCompleteAsyncsCommand
{
	/**
	 * Receives the result of enableAnimationCompleteAsyncs, not the animation-complete messages
	 * themselves. Those go to listeners on HasAnimationCompleteAsyncCommand.
	 */
	public void addEnableAnimationCompleteAsyncsResponseListener(HasEnableAnimationCompleteAsyncsResponseListener listener);

	/**
	 * <p>Enable or disable the animation complete async messages.</p>
	 * 
	 * <p>This is disabled by default and is useful when starting or stopping motion effects.  You can send commands when ready to interrupt an animation in the middle of the animation without having to know how long the animation lasts.</p>
	 * 
	 * @param enableFlag <p>Enables if true, disables if false as one byte</p>
	 */
	public void enableAnimationCompleteAsyncs(boolean enableFlag);

	/**
	 * Removing a listener only stops replies to that listener. To stop the messages themselves,
	 * send enableAnimationCompleteAsyncs(false).
	 */
	public void removeEnableAnimationCompleteAsyncsResponseListener(HasEnableAnimationCompleteAsyncsResponseListener listener);
}
