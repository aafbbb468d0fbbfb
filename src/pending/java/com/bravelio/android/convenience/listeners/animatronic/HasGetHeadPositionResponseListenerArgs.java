/*
 * Read-only view of a reported head position as a float.
 */
package com.bravelio.android.convenience.listeners.animatronic;

public interface HasGetHeadPositionResponseListenerArgs 
{
	float getHeadPosition();
}
