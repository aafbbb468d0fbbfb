package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerOneColorResponseListener;

/**
 * Single-target form of 'set Compressed Frame Player One Color'. Pair each add call with a remove
 * call so that a finished caller stops receiving responses.
 */
public interface HasSetCompressedFramePlayerOneColorWithTargetsCommand {
    /**
     * Add a command response listener for 'set Compressed Frame Player One Color' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'set Compressed Frame Player One Color' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener);

    /**
     * The colour channels are shorts in red, green, blue order. Because they share one type, a
     * swapped channel still compiles. targetId always comes last.
     */
    void setCompressedFramePlayerOneColor(short red, short green, short blue, byte targetId);
}
