package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums;

/**
 * Provides access to the arguments that were returned in a leg action complete notify async command.
 */
public interface HasLegActionCompleteNotifyListenerArgs {
    /**
     * Gets the value of Action Id, which is a enumeration.
     *
     * @return Action Id
     */
    AnimatronicEnums.R2DoLegActions getActionId();
}
