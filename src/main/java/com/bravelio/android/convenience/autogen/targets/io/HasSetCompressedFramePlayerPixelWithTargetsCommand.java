package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerPixelResponseListener;

/**
 * Command for setting one pixel on a chosen target. Its response listeners are added and removed
 * through the two methods below.
 */
public interface HasSetCompressedFramePlayerPixelWithTargetsCommand {
    /**
     * Add a command response listener for 'set Compressed Frame Player Pixel' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'set Compressed Frame Player Pixel' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener listener);

    /**
     * x and y come before the colour channels. All five share type short, so arguments in the
     * wrong position still compile.
     */
    void setCompressedFramePlayerPixel(short x, short y, short red, short green, short blue, byte targetId);
}
