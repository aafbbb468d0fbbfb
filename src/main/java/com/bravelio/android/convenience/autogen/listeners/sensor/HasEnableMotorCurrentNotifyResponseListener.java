/*
 * Callback for the reply to enabling motor current notifications; status only, no args.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableMotorCurrentNotifyResponseListener {
    void enableMotorCurrentNotifyResponse(HasResponseStatus hasResponseStatus);
}
