/*
 * Callback receiving a current-sense-amplifier-current reply's status and args holding the
 * measured current as a float.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetCurrentSenseAmplifierCurrentResponseListener {
    void getCurrentSenseAmplifierCurrentResponse(HasResponseStatus hasResponseStatus,
            HasGetCurrentSenseAmplifierCurrentResponseListenerArgs args);
}
