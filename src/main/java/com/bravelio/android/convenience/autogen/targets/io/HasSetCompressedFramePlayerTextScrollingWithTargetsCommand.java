package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingResponseListener;

/**
 * Single-target form of 'set Compressed Frame Player Text Scrolling'. Responses go to listeners
 * registered through the add method below.
 */
public interface HasSetCompressedFramePlayerTextScrollingWithTargetsCommand {
    /**
     * Add a command response listener for 'set Compressed Frame Player Text Scrolling' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'set Compressed Frame Player Text Scrolling' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener listener);

    /**
     * The colours are declared as red, blue, green. Speed is also a short, so a misplaced argument
     * still compiles. str carries the text.
     */
    void setCompressedFramePlayerTextScrolling(short red, short blue, short green, short speed, boolean repeat, String str, byte targetId);
}
