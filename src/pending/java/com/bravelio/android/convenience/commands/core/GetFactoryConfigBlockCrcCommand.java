/*
 * Requests a four-byte value from the toy and hands it to registered listeners as a long named
 * crc. The constructor registers the object with the Toy under the byte pair the send methods use.
 * A response is parsed only when data is non-null and seq is non-zero. Failures reach listeners
 * through handleFailure, which passes null args.
 */
package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.core.GetFactoryConfigBlockCrcResponseListenerArgs;
import com.bravelio.android.convenience.listeners.core.HasGetFactoryConfigBlockCrcResponseListener;
import com.bravelio.android.convenience.targets.core.HasGetFactoryConfigBlockCrcWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetFactoryConfigBlockCrcCommand
        implements HasGetFactoryConfigBlockCrcCommand,
            HasGetFactoryConfigBlockCrcWithTargetsCommand,
            HasCommandListenerHandler {
    public List<HasGetFactoryConfigBlockCrcResponseListener> _getFactoryConfigBlockCrcResponseListeners = new ArrayList<HasGetFactoryConfigBlockCrcResponseListener>();

    public Toy _toy;
    
    public GetFactoryConfigBlockCrcCommand(Toy parentToy) {
        _toy = parentToy;
        _toy.registerApiCommand((byte)0, (byte)39, this);
    }
    
    private void handleGetFactoryConfigBlockCrcResponse(byte[] data, long seq, byte errorCode) {
        ResponseStatus responseStatus;
        // Replies with null data or a zero seq are dropped without notifying any listener.
        if ((data != null) && (seq != 0L)) {
            long crc;
            byte[] crcBytes;
            int varLength = 0;
            // Reads bytes 0 to 3. copyOfRange zero-pads a payload shorter than four bytes, so an
            // empty one gives four zero bytes.
            crcBytes = Arrays.copyOfRange(data, varLength, varLength + 4);
            // Byte order and sign handling for the result are decided inside
            // PrivateUtilities.toLong.
            crc = PrivateUtilities.<Long>toLong(crcBytes);
            varLength += crcBytes.length;
            // Listeners are notified over a copy, so a callback that removes itself does not break
            // the iteration.
            List<HasGetFactoryConfigBlockCrcResponseListener> tempGetFactoryConfigBlockCrcResponseListeners = new ArrayList<HasGetFactoryConfigBlockCrcResponseListener>(this._getFactoryConfigBlockCrcResponseListeners);
            for (HasGetFactoryConfigBlockCrcResponseListener listener : tempGetFactoryConfigBlockCrcResponseListeners) {
                // Every listener gets its own ResponseStatus, built from errorCode alone.
                responseStatus = new ResponseStatus(errorCode);

                listener.getFactoryConfigBlockCrcResponse(
                    responseStatus,
                    new GetFactoryConfigBlockCrcResponseListenerArgs(
                        crc));
            }
        }
    }
    
    public void addGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener) {
        // Checking contains before add keeps each listener, compared with equals, registered at
        // most once.
        if (!this._getFactoryConfigBlockCrcResponseListeners.contains(listener)) {
            this._getFactoryConfigBlockCrcResponseListeners.add(listener);
        }
    }

    public void getFactoryConfigBlockCrc(
) {
        // No payload is sent and (byte)-1 is the sequence, while the overload at the end takes the
        // sequence from the caller.
        _toy.sendApiCommand((byte)0, (byte)39, null, (byte)-1);
    }
    
    public void handleFailure(byte sequenceNumber, String message, byte errorCode) {
        List<HasGetFactoryConfigBlockCrcResponseListener> tempGetFactoryConfigBlockCrcResponseListeners = new ArrayList<HasGetFactoryConfigBlockCrcResponseListener>(this._getFactoryConfigBlockCrcResponseListeners);
        for (HasGetFactoryConfigBlockCrcResponseListener listener : tempGetFactoryConfigBlockCrcResponseListeners) {
            ResponseStatus responseStatus = new ResponseStatus(false, sequenceNumber, message, errorCode);
            // No crc exists on failure, so the args argument is null.
            listener.getFactoryConfigBlockCrcResponse(responseStatus, null);
        }
    }
    
    public void handleResponse(byte[] data, long seq, byte errorCode) {
        this.handleGetFactoryConfigBlockCrcResponse(data, seq, errorCode);
    }
    
    public void removeGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener) {
        this._getFactoryConfigBlockCrcResponseListeners.remove(listener);
    }
    
    public void getFactoryConfigBlockCrc(
        byte commandSequence) {
        _toy.sendApiCommand((byte)0, (byte)39, null, commandSequence);
    }
}
