package com.bravelio.android.convenience;

/**
 * Defaults to success: the one-argument constructor gives status code 0 and the success
 * description. Only the four-argument form can carry a failure.
 */
public class ResponseStatus implements HasResponseStatus {

    private boolean _isSuccessful = true;
    private byte _sourceId;
    private byte _statusCode = 0;
    private String _statusDescription;

    /**
     * Constructs a new instance of this class with the given source ID
     * @param sourceId the source ID
     */
    @SuppressWarnings("WeakerAccess")
    public ResponseStatus(byte sourceId) {
        _statusDescription = Constants.MRSP.SUCCESS;
        _sourceId = sourceId;
    }

    /**
     * Constructs a new instance of this class with the given data
     * @param status whether the call was successful
     * @param code the status code given by the call
     * @param message the status message given by the call
     * @param id the source ID
     */
    @SuppressWarnings("unused")
    public ResponseStatus(boolean status, byte code, String message, byte id) {
        _isSuccessful = status;
        _statusCode = code;
        _statusDescription = message;
        _sourceId = id;
    }

    @Override
    public boolean getIsSuccessful() {
        return _isSuccessful;
    }

    @Override
    public byte getSourceId() {
        return _sourceId;
    }

    @Override
    public String getStatus() {
        return _statusDescription;
    }

    @Override
    public byte getStatusCode() {
        return _statusCode;
    }
}
