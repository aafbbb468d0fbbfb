/*
 * Targeted command that turns trophy mode on or off, paired with add and remove methods for the
 * listeners that take its response status.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasEnableTrophyModeResponseListener;

public interface HasEnableTrophyModeWithTargetsCommand {

    public void enableTrophyMode (boolean enable, byte _targetId);

    public void addEnableTrophyModeResponseListener(final HasEnableTrophyModeResponseListener listener);

    public void removeEnableTrophyModeResponseListener(final HasEnableTrophyModeResponseListener listener);

}
