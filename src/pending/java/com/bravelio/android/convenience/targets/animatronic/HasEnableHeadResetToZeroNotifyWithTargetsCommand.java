/*
 * Targeted command that switches head-reset-to-zero notifications on or off, paired with add and
 * remove methods for the listeners that take its response.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasEnableHeadResetToZeroNotifyResponseListener;

public interface HasEnableHeadResetToZeroNotifyWithTargetsCommand {

    /**
     * Returns nothing, so the outcome is not available from the call itself; the byte selects the
     * target.
     */
    public void enableHeadResetToZeroNotify (boolean enable, byte _targetId);

    public void addEnableHeadResetToZeroNotifyResponseListener(final HasEnableHeadResetToZeroNotifyResponseListener listener);

    public void removeEnableHeadResetToZeroNotifyResponseListener(final HasEnableHeadResetToZeroNotifyResponseListener listener);

}
