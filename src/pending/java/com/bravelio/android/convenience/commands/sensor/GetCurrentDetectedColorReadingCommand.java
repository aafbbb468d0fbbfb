/*
 * Sends the detected-color-reading request to a Toy and reports each reply or failure to the
 * registered listeners as a ResponseStatus alone, with no decoded values. The constructor
 * registers the object with the Toy under the same two codes that both send overloads pass. Both
 * handleResponse and handleFailure notify every listener in a copy of the list.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasGetCurrentDetectedColorReadingResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasGetCurrentDetectedColorReadingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetCurrentDetectedColorReadingCommand
        implements
        HasGetCurrentDetectedColorReadingCommand,
        HasGetCurrentDetectedColorReadingWithTargetsCommand,
        HasCommandListenerHandler {

    public Toy _toy;
    /**
     * Listeners in the order they were added; the add method below keeps each one in the list at
     * most once.
     */
    public List<HasGetCurrentDetectedColorReadingResponseListener> _getCurrentDetectedColorReadingResponseListeners = new ArrayList<HasGetCurrentDetectedColorReadingResponseListener>();

    public GetCurrentDetectedColorReadingCommand(Toy toy) {
        _toy = toy;
        // Field initializers run before this body, so the listener list already exists when this
        // object is handed to the Toy.
        _toy.registerApiCommand((byte) 0x18, (byte) 0x37, this);
    }

    private void handleGetCurrentDetectedColorReadingResponse(byte[] data, long dataLength, byte toyReturnCode) {
        // The payload is never read: data and dataLength are ignored, so a null or empty reply
        // still notifies every listener with the return code. Looping over a copy lets a callback
        // add or remove listeners without a ConcurrentModificationException.
        for (HasGetCurrentDetectedColorReadingResponseListener listener : new ArrayList<HasGetCurrentDetectedColorReadingResponseListener>(_getCurrentDetectedColorReadingResponseListeners)) {
            ResponseStatus responseStatus = new ResponseStatus(toyReturnCode);

            listener.getCurrentDetectedColorReadingResponse(responseStatus);
        }
    }

    public void addGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener) {
        if (!_getCurrentDetectedColorReadingResponseListeners.contains(listener)) {
            _getCurrentDetectedColorReadingResponseListeners.add(listener);
        }
    }

    public void getCurrentDetectedColorReading() {
        // The no-argument form always passes 0xff as the target mask, while the overload at the
        // end passes the caller's mask.
        _toy.sendApiCommand((byte) 0x18,
                (byte) 0x37,
                null, (byte) 0xff);
    }

    public void handleFailure(byte failureCode, String failureReason, byte packetId) {
        for (HasGetCurrentDetectedColorReadingResponseListener listener : new ArrayList<HasGetCurrentDetectedColorReadingResponseListener>(_getCurrentDetectedColorReadingResponseListeners)) {
            // A failed status carries success false plus the code, reason and packet id, and each
            // listener gets a fresh instance.
            ResponseStatus responseStatus = new ResponseStatus(false, failureCode, failureReason, packetId);
            listener.getCurrentDetectedColorReadingResponse(responseStatus);
        }
    }

    public void handleResponse(byte[] data,
            long dataLength,
            byte toyReturnCode) {
        handleGetCurrentDetectedColorReadingResponse(data, dataLength, toyReturnCode);
    }

    public void removeGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener) {
        _getCurrentDetectedColorReadingResponseListeners.remove(listener);
    }

  public void getCurrentDetectedColorReading(byte targetsByteMask) {
    _toy.sendApiCommand((byte) 0x18,
            (byte) 0x37,
            null, targetsByteMask);
  }
}
