/*
 * Registration point for listeners of leg-action-complete notifications; unlike most command
 * interfaces here, it sends no request and takes no target byte.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasLegActionCompleteNotifyListener;

public interface HasLegActionCompleteNotifyWithTargetsCommand {

    // Async notification when a leg action has been completed.
    public void addLegActionCompleteNotifyListener(final HasLegActionCompleteNotifyListener listener);

    public void removeLegActionCompleteNotifyListener(final HasLegActionCompleteNotifyListener listener);

}
