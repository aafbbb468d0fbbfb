/*
 * Targeted command that switches leg-action notifications on or off, paired with add and remove
 * methods for the response listeners; the request method returns nothing.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasEnableLegActionNotifyResponseListener;

public interface HasEnableLegActionNotifyWithTargetsCommand {

    public void enableLegActionNotify (boolean enable, byte _targetId);

    public void addEnableLegActionNotifyResponseListener(final HasEnableLegActionNotifyResponseListener listener);

    public void removeEnableLegActionNotifyResponseListener(final HasEnableLegActionNotifyResponseListener listener);

}
