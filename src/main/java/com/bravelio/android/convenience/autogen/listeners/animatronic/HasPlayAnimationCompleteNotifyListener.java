package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the async commands for Play Animation Complete Notify.
 */
public interface HasPlayAnimationCompleteNotifyListener {
    /**
     * Gets called whenever a new play animation complete notify async is received.
     *
     * @param responseStatus                          Response Status
     * @param playAnimationCompleteNotifyListenerArgs Play Animation Complete Notify Listener Args
     * @see com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListenerArgs
     */
    void playAnimationCompleteNotify(HasResponseStatus responseStatus, HasPlayAnimationCompleteNotifyListenerArgs playAnimationCompleteNotifyListenerArgs);
}
