package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerResponseListener;

/**
 * Single-target form of 'set Compressed Frame Player'. Responses reach listeners added below until
 * those listeners are removed.
 */
public interface HasSetCompressedFramePlayerWithTargetsCommand {
    /**
     * Add a command response listener for 'set Compressed Frame Player' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'set Compressed Frame Player' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener listener);

    /**
     * frameData holds the whole frame as a short array. targetId selects the receiving target.
     */
    void setCompressedFramePlayer(short[] frameData, byte targetId);
}
