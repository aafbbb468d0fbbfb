/*
 * Callback delivering the sender and an args object with red, green and blue shorts for the
 * background colour.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetDisplayBackgroundColorResponseListener {

    public void getDisplayBackgroundColorResponse(HasResponseStatus sender, HasGetDisplayBackgroundColorResponseListenerArgs args);
}
