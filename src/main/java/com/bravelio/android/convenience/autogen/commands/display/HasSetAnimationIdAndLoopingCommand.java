package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasSetAnimationIdAndLoopingResponseListener;

/**
 * <p>Set the animation to run to the display.</p>
 * 
 * <p>This method immediately stops a running animation and sets the next animation in the queue.  If the animation is set to loop and "Set Animation Id and Looping" is sent again, it will queue up to run after the current loop is complete.</p>
 * 
 * <p>Important:  The animation must be identified and ready on the display before calling this function or it will cause the application to crash.</p>
 * 
 */
public interface HasSetAnimationIdAndLoopingCommand
{
	/**
	 * This listener hears the command's reply, not the end of the animation. For that, use
	 * getAnimationCompleteStatus or the animation-complete async messages. The reply carries only
	 * a status, no data.
	 */
	public void addSetAnimationIdAndLoopingResponseListener(HasSetAnimationIdAndLoopingResponseListener listener);

	/**
	 * <p>Set the animation to run to the display.</p>
	 * 
	 * <p>This method immediately stops a running animation and sets the next animation in the queue.  If the animation is set to loop and "Set Animation Id and Looping" is sent again, it will queue up to run after the current loop is complete.</p>
	 * 
	 * <p>Important:  The animation must be identified and ready on the display before calling this function or it will cause the application to crash.</p>
	 * 
	 * @param animationId <p>A 32 bit identifier of the animation</p>
	 * @param doLoop <p>A boolean representing if the animation should loop or not</p>
	 */
	public void setAnimationIdAndLooping(long animationId, boolean doLoop);

	public void removeSetAnimationIdAndLoopingResponseListener(HasSetAnimationIdAndLoopingResponseListener listener);
}
