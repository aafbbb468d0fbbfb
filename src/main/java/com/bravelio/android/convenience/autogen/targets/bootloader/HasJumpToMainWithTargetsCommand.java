package com.bravelio.android.convenience.autogen.targets.bootloader;

import com.bravelio.android.convenience.autogen.listeners.bootloader.HasJumpToMainResponseListener;

/**
 * HasListener for a Bravelio that implements the JumpToMain command
 * <br>
 */
public interface HasJumpToMainWithTargetsCommand {

    /**
     * Returns nothing. Register a JumpToMain response listener first to learn the result.
     */
    void jumpToMain(byte targetId);

    void addJumpToMainResponseListener(HasJumpToMainResponseListener listener);

    void removeJumpToMainResponseListener(HasJumpToMainResponseListener listener);

}
