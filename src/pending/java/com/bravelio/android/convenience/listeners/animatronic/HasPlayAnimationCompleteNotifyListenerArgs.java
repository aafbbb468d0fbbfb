/*
 * Read-only view of an animation index held as an int.
 */
package com.bravelio.android.convenience.listeners.animatronic;

public interface HasPlayAnimationCompleteNotifyListenerArgs 
{
	int getAnimationIndex();
}
