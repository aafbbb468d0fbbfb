/*
 * Targeted query asking whether trophy mode is enabled; the request returns nothing, so the answer
 * is not available from the call, and listeners are registered here.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasGetTrophyModeEnabledResponseListener;

public interface HasGetTrophyModeEnabledWithTargetsCommand {

    public void getTrophyModeEnabled (byte _targetId);

    public void addGetTrophyModeEnabledResponseListener(final HasGetTrophyModeEnabledResponseListener listener);

    public void removeGetTrophyModeEnabledResponseListener(final HasGetTrophyModeEnabledResponseListener listener);

}
