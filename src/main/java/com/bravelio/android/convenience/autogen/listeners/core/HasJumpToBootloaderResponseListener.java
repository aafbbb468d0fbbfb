/*
 * Single-method callback that receives only a HasResponseStatus for a jump-to-bootloader response.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasJumpToBootloaderResponseListener {

    public void jumpToBootloaderResponse(HasResponseStatus response);
}
