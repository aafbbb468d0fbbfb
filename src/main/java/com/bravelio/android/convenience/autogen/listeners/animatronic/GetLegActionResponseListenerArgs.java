package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums;

/**
 * Immutable holder for a leg action result. The value is set only in the constructor.
 */
public class GetLegActionResponseListenerArgs implements HasGetLegActionResponseListenerArgs {
    private AnimatronicEnums.R2DoLegActions _actionId;


    /**
     * Stores the action as given without a null check, so getActionId returns exactly what was
     * passed.
     */
    public GetLegActionResponseListenerArgs(AnimatronicEnums.R2DoLegActions actionId) {
        this._actionId = actionId;
    }


    /**
     * Gets the value of Action Id, which is a enumeration.
     *
     * @return Action Id
     * @see com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetLegActionResponseListenerArgs
     */
    public AnimatronicEnums.R2DoLegActions getActionId() {
        return _actionId;
    }


}
