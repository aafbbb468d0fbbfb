package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListener;

/**
 * Notification-only interface with no send method. Its add method takes a notify listener rather
 * than a response listener, so register the listener type that matches.
 */
public interface HasSetCompressedFramePlayerTextScrollingNotifyWithTargetsCommand {
    /**
     * Add a listener for 'set Compressed Frame Player Text Scrolling Notify' notifications
     *
     * @param responseListener
     *          The listener to add - it will receive notification calls
     */
    void addSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener responseListener);
    
    /**
     * Remove the command response listener for 'set Compressed Frame Player Text Scrolling Notify' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener listener);

}
