/*
 * Wraps one AnimatronicEnums.R2DoLegActions value set by the constructor and returns it unchanged
 * from getActionId; a null passed in comes back as null.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.commands.animatronic.AnimatronicEnums;

public class GetLegActionResponseListenerArgs
implements 
	HasGetLegActionResponseListenerArgs
{

	public AnimatronicEnums.R2DoLegActions _actionId;

	public GetLegActionResponseListenerArgs(AnimatronicEnums.R2DoLegActions actionId)
	{
		_actionId = actionId;
	}

	public AnimatronicEnums.R2DoLegActions getActionId()
	{
		return _actionId;
	}

}
