/*
 * Callback for the set-animation-id-and-looping response, given only the sender and no args.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetAnimationIdAndLoopingResponseListener {

    public void setAnimationIdAndLoopingResponse(HasResponseStatus sender);
}
