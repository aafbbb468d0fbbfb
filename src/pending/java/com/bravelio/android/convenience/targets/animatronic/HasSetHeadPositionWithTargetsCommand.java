/*
 * Targeted command that sets the head position from a float yaw value, with add and remove methods
 * for the response listeners.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasSetHeadPositionResponseListener;

public interface HasSetHeadPositionWithTargetsCommand {

    public void setHeadPosition (float yaw, byte _targetId);

    public void addSetHeadPositionResponseListener(final HasSetHeadPositionResponseListener listener);

    public void removeSetHeadPositionResponseListener(final HasSetHeadPositionResponseListener listener);

}
