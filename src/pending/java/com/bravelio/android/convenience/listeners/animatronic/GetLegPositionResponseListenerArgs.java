/*
 * Stores the leg position float given to the constructor and returns it as is from getLegPosition.
 */
package com.bravelio.android.convenience.listeners.animatronic;

public class GetLegPositionResponseListenerArgs
implements 
	HasGetLegPositionResponseListenerArgs
{

	public float _legPosition;

	public GetLegPositionResponseListenerArgs(float legPosition)
	{
		_legPosition = legPosition;
	}
	public float getLegPosition()
	{
		return _legPosition;
	}

}
