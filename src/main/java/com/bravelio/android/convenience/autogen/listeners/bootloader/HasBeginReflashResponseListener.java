/*
 * Single-method callback that receives only a HasResponseStatus for a begin-reflash response.
 */
package com.bravelio.android.convenience.autogen.listeners.bootloader;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasBeginReflashResponseListener {

    void beginReflashResponse(HasResponseStatus response);
}
