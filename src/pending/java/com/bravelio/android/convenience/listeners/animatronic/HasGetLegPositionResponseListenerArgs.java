/*
 * Read-only view of a reported leg position as a float.
 */
package com.bravelio.android.convenience.listeners.animatronic;

public interface HasGetLegPositionResponseListenerArgs 
{
	float getLegPosition();
}
