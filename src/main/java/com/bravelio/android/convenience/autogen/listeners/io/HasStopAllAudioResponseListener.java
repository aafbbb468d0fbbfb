/*
 * Callback whose one method receives a response status and nothing else, for the stop-all-audio
 * reply.
 */
package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasStopAllAudioResponseListener {
    public void stopAllAudioResponse(HasResponseStatus responseStatus);
}
