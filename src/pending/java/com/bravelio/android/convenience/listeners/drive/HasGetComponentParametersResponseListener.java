/*
 * Callback interface receiving a HasResponseStatus together with a
 * HasGetComponentParametersResponseListenerArgs that exposes the returned float parameters.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetComponentParametersResponseListener {
    void getComponentParametersResponse(HasResponseStatus response, HasGetComponentParametersResponseListenerArgs args);
}
