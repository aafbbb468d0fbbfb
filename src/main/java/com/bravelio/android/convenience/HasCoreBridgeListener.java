/*
 * Callbacks for API command failures and responses and for sistrs from the core bridge;
 * FirmwareUpdateControl acts only on sistrs.
 */
package com.bravelio.android.convenience;

import java.io.IOException;

interface HasCoreBridgeListener {

    @SuppressWarnings("unused")
    void receivedApiCommandFailure(long p, byte deviceId, byte commandId, byte responseCode, byte dataLength) throws IOException;

    @SuppressWarnings("unused")
    void receivedApiCommandResponse(long p, byte deviceId, byte commandId, byte[] data, byte dataLength) throws IOException;

    void receivedSistr(long p, Sistr sistr);
}
