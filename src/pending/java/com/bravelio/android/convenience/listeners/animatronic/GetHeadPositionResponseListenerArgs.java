/*
 * Holds a head position float fixed at construction and hands it back through getHeadPosition for
 * response listeners.
 */
package com.bravelio.android.convenience.listeners.animatronic;

public class GetHeadPositionResponseListenerArgs
implements 
	HasGetHeadPositionResponseListenerArgs
{

	public float _headPosition;

	public GetHeadPositionResponseListenerArgs(float headPosition)
	{
		_headPosition = headPosition;
	}
	public float getHeadPosition()
	{
		return _headPosition;
	}

}
