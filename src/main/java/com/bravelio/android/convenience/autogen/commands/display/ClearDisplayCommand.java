/*
 * Sends a clear-display request with no payload to a Toy and passes each reply or failure on to
 * registered listeners. The constructor registers this object under (0x15, 0x07), the pair both
 * clearDisplay overloads send with. The toy's replies therefore come back through handleResponse
 * or handleFailure.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.HasClearDisplayResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasClearDisplayWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ClearDisplayCommand implements HasClearDisplayCommand, HasClearDisplayWithTargetsCommand, HasCommandListenerHandler {
	private List<HasClearDisplayResponseListener> _clearDisplayResponseListeners;

    private Toy _toy;

    public ClearDisplayCommand(Toy toy) {
        _clearDisplayResponseListeners = new ArrayList<HasClearDisplayResponseListener>();

        this._toy = toy;
        toy.registerApiCommand((byte)0x15,(byte)0x07,this);
    }

    /**
     * contains compares with equals, so a listener equal to one already present is skipped rather
     * than called twice.
     */
    public void addClearDisplayResponseListener(HasClearDisplayResponseListener listener) {
        if(!_clearDisplayResponseListeners.contains(listener)) {
            _clearDisplayResponseListeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeClearDisplayResponseListener(HasClearDisplayResponseListener listener) {
        _clearDisplayResponseListeners.remove(listener);
    }

    public void handleFailure(byte sequenceNumber, String errorCode, byte errorCodeNumber) {
        List<HasClearDisplayResponseListener> listeners = new ArrayList<HasClearDisplayResponseListener>(_clearDisplayResponseListeners);

        for (HasClearDisplayResponseListener listener : listeners)
        {
            listener.clearDisplayResponse(new ResponseStatus(false, sequenceNumber, errorCode, errorCodeNumber));
        }
    }

    public void handleResponse(byte[] responseBody, long delay, byte sequenceNumber) {
        handleClearDisplayResponse(responseBody, delay, sequenceNumber);
    }

    /**
     * The reply body and delay are ignored. The loop runs over a copy of the list, so callbacks
     * may change registrations.
     */
    private void handleClearDisplayResponse(final byte[] body, final long delay, final byte sequenceNumber) {
        final List<HasClearDisplayResponseListener> listeners = new ArrayList<HasClearDisplayResponseListener>(_clearDisplayResponseListeners);

		for (HasClearDisplayResponseListener listener : listeners)
		{
			listener.clearDisplayResponse(new ResponseStatus(sequenceNumber));
		}
    }

    public void clearDisplay() {
        // A null body means the request has no payload. The default sequence byte (byte)0xFFFFFFFF
        // is -1, while the overload below sends the caller's byte.
        byte[] body = null;
        _toy.sendApiCommand((byte)0x15,(byte)0x07,body,(byte)0xFFFFFFFF);
    }

    public void clearDisplay(byte sequenceNumberToUse) {
        byte[] body = null;
        _toy.sendApiCommand((byte)0x15,(byte)0x07,body,sequenceNumberToUse);
    }

}
