/*
 * Callback with one method that receives the sender's response status and the animation-complete
 * args.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasAnimationCompleteAsyncListener {

    public void animationCompleteAsync(HasResponseStatus sender, HasAnimationCompleteAsyncListenerArgs args);
}
