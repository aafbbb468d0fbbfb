/*
 * Callback interface notified with just a HasResponseStatus when enableExtendedLifeTest responds,
 * with no payload.
 */
package com.bravelio.android.convenience.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableExtendedLifeTestResponseListener {
    void enableExtendedLifeTestResponse(HasResponseStatus response);
}
