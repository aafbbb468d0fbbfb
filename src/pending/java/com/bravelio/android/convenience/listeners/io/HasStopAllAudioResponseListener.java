/*
 * Callback interface whose single method receives only a response status for a stop-all-audio
 * request.
 */
package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasStopAllAudioResponseListener {
    void stopAllAudioResponse(HasResponseStatus responseStatus);
}
