/*
 * Sends a one-byte on/off flag to a Toy under (0x15, 0x12) and passes the acknowledgment or
 * failure on to registered listeners. The constructor registers this object under the same pair,
 * so replies to either enableAnimationCompleteAsyncs overload return through handleResponse or
 * handleFailure. Each send builds the body with toByteList and flattens it with
 * PrivateUtilities.unwrapByteList.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.HasEnableAnimationCompleteAsyncsResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasEnableAnimationCompleteAsyncsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableAnimationCompleteAsyncsCommand implements HasEnableAnimationCompleteAsyncsCommand, HasEnableAnimationCompleteAsyncsWithTargetsCommand, HasCommandListenerHandler {
	/**
	 * Keeps insertion order and holds no duplicates, because add checks contains first. Both
	 * dispatch methods iterate a copy.
	 */
	private List<HasEnableAnimationCompleteAsyncsResponseListener> _enableAnimationCompleteAsyncsResponseListeners;

    private Toy _toy;

    public EnableAnimationCompleteAsyncsCommand(Toy toy) {
        _enableAnimationCompleteAsyncsResponseListeners = new ArrayList<HasEnableAnimationCompleteAsyncsResponseListener>();

        this._toy = toy;
        toy.registerApiCommand((byte)0x15,(byte)0x12,this);
    }

    public void addEnableAnimationCompleteAsyncsResponseListener(HasEnableAnimationCompleteAsyncsResponseListener listener) {
        if(!_enableAnimationCompleteAsyncsResponseListeners.contains(listener)) {
            _enableAnimationCompleteAsyncsResponseListeners.add(listener);
        }
    }

    /**
     * Removes the first equal entry. An unknown listener leaves the list unchanged.
     */
    public void removeEnableAnimationCompleteAsyncsResponseListener(HasEnableAnimationCompleteAsyncsResponseListener listener) {
        _enableAnimationCompleteAsyncsResponseListeners.remove(listener);
    }

    /**
     * Builds a separate failure status for each listener from false, the sequence number and both
     * error fields.
     */
    public void handleFailure(byte sequenceNumber, String errorCode, byte errorCodeNumber) {
        List<HasEnableAnimationCompleteAsyncsResponseListener> listeners = new ArrayList<HasEnableAnimationCompleteAsyncsResponseListener>(_enableAnimationCompleteAsyncsResponseListeners);

        for (HasEnableAnimationCompleteAsyncsResponseListener listener : listeners)
        {
            listener.enableAnimationCompleteAsyncsResponse(new ResponseStatus(false, sequenceNumber, errorCode, errorCodeNumber));
        }
    }

    public void handleResponse(byte[] responseBody, long delay, byte sequenceNumber) {
        handleEnableAnimationCompleteAsyncsResponse(responseBody, delay, sequenceNumber);
    }

    /**
     * The body and delay are discarded, and only the sequence number is passed on.
     */
    private void handleEnableAnimationCompleteAsyncsResponse(final byte[] body, final long delay, final byte sequenceNumber) {
        final List<HasEnableAnimationCompleteAsyncsResponseListener> listeners = new ArrayList<HasEnableAnimationCompleteAsyncsResponseListener>(_enableAnimationCompleteAsyncsResponseListeners);

		for (HasEnableAnimationCompleteAsyncsResponseListener listener : listeners)
		{
			listener.enableAnimationCompleteAsyncsResponse(new ResponseStatus(sequenceNumber));
		}
    }

    public void enableAnimationCompleteAsyncs(boolean enableAlerts) {
    	List<Byte> bytes = toByteList(enableAlerts);
        byte[] body = PrivateUtilities.unwrapByteList(bytes);
        // The fixed sequence byte (byte)0xFFFFFFFF equals -1. The overload below sends the
        // caller's byte instead.
        _toy.sendApiCommand((byte)0x15,(byte)0x12,body,(byte)0xFFFFFFFF);
    }

    public void enableAnimationCompleteAsyncs(boolean enableAlerts, byte sequenceNumberToUse) {
    	List<Byte> bytes = toByteList(enableAlerts);
        byte[] body = PrivateUtilities.unwrapByteList(bytes);
        _toy.sendApiCommand((byte)0x15,(byte)0x12,body,sequenceNumberToUse);
    }

    /**
     * Produces exactly one byte: true becomes 1 and false becomes 0. For example,
     * enableAnimationCompleteAsyncs(true) sends the body {1}.
     */
    public static List<Byte> toByteList(boolean enableAlerts) {
        List<Byte> finalRes = new ArrayList<Byte>();

        finalRes.add((byte)(enableAlerts ? 0x1 : 0x0) );
        return finalRes;
    }
}
