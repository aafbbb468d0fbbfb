package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the async commands for Head Reset To Zero Notify.
 */
public interface HasHeadResetToZeroNotifyListener {
    /**
     * Gets called whenever a new head reset to zero notify async is received.
     *
     * @param responseStatus Response Status
     */
    void headResetToZeroNotify(HasResponseStatus responseStatus);
}
