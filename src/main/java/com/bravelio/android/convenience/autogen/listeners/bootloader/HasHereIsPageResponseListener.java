/*
 * Single-method callback that receives only a HasResponseStatus for a here-is-page response.
 */
package com.bravelio.android.convenience.autogen.listeners.bootloader;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasHereIsPageResponseListener {

    void hereIsPageResponse(HasResponseStatus response);
}
