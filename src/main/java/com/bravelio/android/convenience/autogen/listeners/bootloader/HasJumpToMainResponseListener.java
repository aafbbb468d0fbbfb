/*
 * Single-method callback that receives only a HasResponseStatus for a jump-to-main response.
 */
package com.bravelio.android.convenience.autogen.listeners.bootloader;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasJumpToMainResponseListener {

    void jumpToMainResponse(HasResponseStatus response);
}
