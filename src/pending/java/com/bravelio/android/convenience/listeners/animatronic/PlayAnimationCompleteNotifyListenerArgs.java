/*
 * Stores the animation index passed to the constructor and returns that same int from
 * getAnimationIndex without checking its range.
 */
package com.bravelio.android.convenience.listeners.animatronic;

public class PlayAnimationCompleteNotifyListenerArgs
implements 
	HasPlayAnimationCompleteNotifyListenerArgs
{
	public int _animationIndex;

	public PlayAnimationCompleteNotifyListenerArgs(int animationIndex)
	{
		_animationIndex = animationIndex;
	}

	public int getAnimationIndex(){return _animationIndex;}

}
