/*
 * Targeted command that sets the leg position from a float value, with add and remove methods for
 * the response listeners.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasSetLegPositionResponseListener;

public interface HasSetLegPositionWithTargetsCommand {

    public void setLegPosition (float leg, byte _targetId);

    public void addSetLegPositionResponseListener(final HasSetLegPositionResponseListener listener);

    public void removeSetLegPositionResponseListener(final HasSetLegPositionResponseListener listener);

}
