/*
 * Targeted command that requests one leg action, chosen from AnimatronicEnums.R2LegActions, and
 * manages the listeners for its response; a matching completion listener type is registered
 * through HasLegActionCompleteNotifyWithTargetsCommand.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.commands.animatronic.AnimatronicEnums;
import com.bravelio.android.convenience.listeners.animatronic.HasPerformLegActionResponseListener;

public interface HasPerformLegActionWithTargetsCommand {

    // Perform a leg action.
    public void performLegAction (AnimatronicEnums.R2LegActions action, byte _targetId);

    /**
     * Listeners added here take the response to performLegAction, not the completion notification.
     */
    public void addPerformLegActionResponseListener(final HasPerformLegActionResponseListener listener);

    public void removePerformLegActionResponseListener(final HasPerformLegActionResponseListener listener);

}
