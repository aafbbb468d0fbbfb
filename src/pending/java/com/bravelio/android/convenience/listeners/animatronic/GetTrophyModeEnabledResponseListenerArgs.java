/*
 * Carries the boolean given at construction and returns it from getIsEnabled; because the field is
 * public, other code can also reassign it.
 */
package com.bravelio.android.convenience.listeners.animatronic;

public class GetTrophyModeEnabledResponseListenerArgs
implements 
	HasGetTrophyModeEnabledResponseListenerArgs
{

	public boolean _isEnabled;

	public GetTrophyModeEnabledResponseListenerArgs(boolean isEnabled)
	{
		_isEnabled = isEnabled;
	}

	public boolean getIsEnabled()
	{
		return _isEnabled;
	}

}
