/*
 * Callback receiving the sender and args that expose the text colour as three short channels.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetTextColorResponseListener {

    public void getTextColorResponse(HasResponseStatus sender, HasGetTextColorResponseListenerArgs args);
}
