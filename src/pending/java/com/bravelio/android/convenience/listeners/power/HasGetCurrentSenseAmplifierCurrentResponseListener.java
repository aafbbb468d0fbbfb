/*
 * Callback interface that receives a response status plus args carrying one current-sense
 * amplifier current reading as a float.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetCurrentSenseAmplifierCurrentResponseListener {
    void getCurrentSenseAmplifierCurrentResponse(HasResponseStatus responseStatus,
                                                 HasGetCurrentSenseAmplifierCurrentResponseListenerArgs args);
}
