/*
 * Read-only access to the leg action, as an AnimatronicEnums.R2DoLegActions value.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.commands.animatronic.AnimatronicEnums;

public interface HasLegActionCompleteNotifyListenerArgs 
{
	AnimatronicEnums.R2DoLegActions getActionId();
}
