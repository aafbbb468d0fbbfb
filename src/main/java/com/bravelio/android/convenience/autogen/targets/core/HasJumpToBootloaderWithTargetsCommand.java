package com.bravelio.android.convenience.autogen.targets.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasJumpToBootloaderResponseListener;

/**
 * HasListener for a Bravelio that implements the JumpToBootloader command
 * <br>
 */
public interface HasJumpToBootloaderWithTargetsCommand {

    /**
     * Jump the Bravelio to the bootloader for programming.
     * <br>
     * @param targetId
     */
    void jumpToBootloader(byte targetId);

    /**
     * The reply to jumpToBootloader comes through these listeners. Add one before sending so the
     * reply is not missed.
     */
    void addJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener);

    void removeJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener);

}
