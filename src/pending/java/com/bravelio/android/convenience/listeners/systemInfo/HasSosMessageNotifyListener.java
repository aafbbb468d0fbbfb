/*
 * Callback that receives a response status together with an args object holding the reported SOS
 * message.
 */
package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSosMessageNotifyListener {

    public void sosMessageNotify(HasResponseStatus status, HasSosMessageNotifyListenerArgs args);

}
