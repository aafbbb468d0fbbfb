package com.bravelio.android.convenience.autogen.targets.bootloader;

import com.bravelio.android.convenience.autogen.listeners.bootloader.HasBeginReflashResponseListener;

/**
 * HasListener for a Bravelio that implements the BeginReflash command
 * <br>
 */
public interface HasBeginReflashWithTargetsCommand {

    /**
     * Tells device to enter reflash mode.
     * <br>
     * @param targetId
     */
    void beginReflash(byte targetId);

    /**
     * beginReflash returns nothing. Its reply reaches only listeners registered here, so add one
     * before sending the command.
     */
    void addBeginReflashResponseListener(HasBeginReflashResponseListener listener);

    void removeBeginReflashResponseListener(HasBeginReflashResponseListener listener);

}
