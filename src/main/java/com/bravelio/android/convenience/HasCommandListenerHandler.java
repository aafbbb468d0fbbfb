/*
 * Callbacks for a command's failure message or its response bytes, either of which may throw
 * IOException.
 */
package com.bravelio.android.convenience;

import java.io.IOException;

public interface HasCommandListenerHandler {

    void handleFailure(byte command, String message, byte deviceId) throws IOException;

    void handleResponse(byte[] response, long sequence, byte commandValue) throws IOException;
}
