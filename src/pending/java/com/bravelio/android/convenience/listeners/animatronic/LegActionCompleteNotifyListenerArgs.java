/*
 * Holds the leg action given to the constructor and returns it from getActionId; because the field
 * is public, other code can replace it after construction.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.commands.animatronic.AnimatronicEnums;

public class LegActionCompleteNotifyListenerArgs
implements 
	HasLegActionCompleteNotifyListenerArgs
{
	public AnimatronicEnums.R2DoLegActions _actionId;

	public LegActionCompleteNotifyListenerArgs(AnimatronicEnums.R2DoLegActions actionId)
	{
		_actionId = actionId;
	}

	public AnimatronicEnums.R2DoLegActions getActionId(){return _actionId;}

}
