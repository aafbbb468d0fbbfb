/*
 * Declares the jump-to-main request with no arguments and the pair of methods that add and remove
 * listeners for its replies.
 */
package com.bravelio.android.convenience.commands.bootloader;

import com.bravelio.android.convenience.listeners.bootloader.HasJumpToMainResponseListener;

/**
 * <p>Bootloader JumpToMain command.</p>
 * 
 */
@SuppressWarnings({"unused"})
public interface HasJumpToMainCommand {

    void jumpToMain();

    void addJumpToMainResponseListener(final HasJumpToMainResponseListener listener);

    void removeJumpToMainResponseListener(final HasJumpToMainResponseListener listener);
}
