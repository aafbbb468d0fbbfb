package com.bravelio.android.convenience;

import com.bravelio.android.convenience.enums.ToyType;

import java.io.IOException;

/**
 * Common toy operations. The deliver methods hand core messages to the toy and may throw
 * IOException.
 */
public interface HasToy {

    /**
     * Destroys this toy
     */
    @SuppressWarnings("unused")
    void destroy();

    /**
     * Init the toy
     */
    void init();

    /**
     * Delivers a SISTR
     * @param sistr the SISTR to deliver
     */
    void deliverSistr(Sistr sistr);

    /**
     * Delivers an failure from the API
     * @param deviceId the deviceId
     * @param errorCode the error code
     * @param dataLength the length of the error message
     * @param message the error message
     * @param commandId the command id
     * @throws IOException if there is a problem
     */
    @SuppressWarnings("unused")
    void deliverApiCommandFailure(byte deviceId, byte errorCode, byte dataLength, String message, byte commandId) throws IOException;

    /**
     * Delivers an command response from the API
     * @param deviceId the device id
     * @param commandId the command id
     * @param message the response message
     * @param response the data length
     * @throws IOException if there is a problem
     */
    void deliverApiCommandResponse(byte deviceId, byte commandId, byte[] message, byte response) throws IOException;

    /**
     * Returns the identifier of this toy
     * @return the identifier of this toy
     */
    String getIdentifier();

    /**
     * Returns the name of this toy
     * @return the name of this toy
     */
    String getName();

    /**
     * Returns the RSSI of this toy
     * @return the RSSI of this toy
     */
    int getRssi();

    /**
     * Returns the state of this toy
     * @return the state of this toy
     */
    int getState();

    /**
     * Returns the type of this toy
     * @return the type of this toy
     */
    ToyType getToyType();
}
