package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums;

/**
 * LegActionCompleteNotifyListenerArgs
 */
public class LegActionCompleteNotifyListenerArgs implements HasLegActionCompleteNotifyListenerArgs {
    /**
     * Immutable holder for the completed action. It is set only in the constructor, with no null
     * check, and returned unchanged.
     */
    private AnimatronicEnums.R2DoLegActions _actionId;


    /**
     * Gets the value of Action Id, which is a enumeration.
     *
     * @return Action Id
     * @see com.bravelio.android.convenience.autogen.listeners.animatronic.HasLegActionCompleteNotifyListenerArgs
     */
    public AnimatronicEnums.R2DoLegActions getActionId() {
        return _actionId;
    }


    /**
     * Creates a new Leg Action Complete Notify Listener Args object.
     *
     * @param actionId Action Id
     */
    public LegActionCompleteNotifyListenerArgs(AnimatronicEnums.R2DoLegActions actionId) {
        this._actionId = actionId;
    }


}
