/*
 * Targeted leg-action query: getLegAction returns nothing, so the current action is not available
 * from the call, and the paired methods manage response listeners.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasGetLegActionResponseListener;

public interface HasGetLegActionWithTargetsCommand {

    public void getLegAction (byte _targetId);

    public void addGetLegActionResponseListener(final HasGetLegActionResponseListener listener);

    public void removeGetLegActionResponseListener(final HasGetLegActionResponseListener listener);

}
