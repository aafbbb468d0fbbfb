package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerFrameRotationResponseListener;

/**
 * Sends 'set Compressed Frame Player Frame Rotation' to one chosen target. Results arrive only
 * through listeners registered with the add method below.
 */
public interface HasSetCompressedFramePlayerFrameRotationWithTargetsCommand {
    /**
     * Add a command response listener for 'set Compressed Frame Player Frame Rotation' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'set Compressed Frame Player Frame Rotation' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener listener);

    /**
     * rotationOptions must be one of the IoEnums.FrameRotationOptions constants. targetId selects
     * which target receives the command.
     */
    void setCompressedFramePlayerFrameRotation(IoEnums.FrameRotationOptions rotationOptions, byte targetId);
}
