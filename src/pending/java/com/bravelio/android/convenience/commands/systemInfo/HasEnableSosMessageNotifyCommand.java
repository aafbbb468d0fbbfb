/*
 * Declares add and remove for response listeners, plus enableSosMessageNotify, whose boolean
 * argument selects turning SOS message notification on or off.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasEnableSosMessageNotifyResponseListener;

public interface HasEnableSosMessageNotifyCommand {
    public void addEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener);
    public void removeEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener);
    public void enableSosMessageNotify(boolean enable);
}
