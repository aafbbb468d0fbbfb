/*
 * Targeted leg-position query: getLegPosition returns nothing, so the position is not available
 * from the call, and the paired methods manage response listeners.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasGetLegPositionResponseListener;

public interface HasGetLegPositionWithTargetsCommand {

    public void getLegPosition (byte _targetId);

    public void addGetLegPositionResponseListener(final HasGetLegPositionResponseListener listener);

    public void removeGetLegPositionResponseListener(final HasGetLegPositionResponseListener listener);

}
