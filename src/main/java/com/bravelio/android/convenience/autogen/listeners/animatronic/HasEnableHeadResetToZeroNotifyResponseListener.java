package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the response commands for Enable Head Reset To Zero Notify.
 */
public interface HasEnableHeadResetToZeroNotifyResponseListener {
    /**
     * Gets called whenever a new enable head reset to zero notify response is received.
     *
     * @param responseStatus Response Status
     */
    void enableHeadResetToZeroNotifyResponse(HasResponseStatus responseStatus);
}
