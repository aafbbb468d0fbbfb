/*
 * Sends a one-byte boolean flag to a Toy under (0x15, 0x0e) and reports the reply or failure to
 * registered listeners. The constructor registers this object with the toy under the same pair,
 * which is how replies to the enableDisplayProtectionAsyncs overloads reach handleResponse or
 * handleFailure. Both overloads encode the flag with toByteList and turn the list into an array
 * with PrivateUtilities.unwrapByteList before sending.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.HasEnableDisplayProtectionAsyncsResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasEnableDisplayProtectionAsyncsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableDisplayProtectionAsyncsCommand implements HasEnableDisplayProtectionAsyncsCommand, HasEnableDisplayProtectionAsyncsWithTargetsCommand, HasCommandListenerHandler {
	/**
	 * Only add and remove change this list. Dispatch works on copies, so a callback that changes
	 * registrations affects the next reply, not the current one.
	 */
	private List<HasEnableDisplayProtectionAsyncsResponseListener> _enableDisplayProtectionAsyncsResponseListeners;

    private Toy _toy;

    public EnableDisplayProtectionAsyncsCommand(Toy toy) {
        _enableDisplayProtectionAsyncsResponseListeners = new ArrayList<HasEnableDisplayProtectionAsyncsResponseListener>();

        this._toy = toy;
        toy.registerApiCommand((byte)0x15,(byte)0x0e,this);
    }

    /**
     * Skips a listener already present by equals, so each one is called once per reply.
     */
    public void addEnableDisplayProtectionAsyncsResponseListener(HasEnableDisplayProtectionAsyncsResponseListener listener) {
        if(!_enableDisplayProtectionAsyncsResponseListeners.contains(listener)) {
            _enableDisplayProtectionAsyncsResponseListeners.add(listener);
        }
    }

    public void removeEnableDisplayProtectionAsyncsResponseListener(HasEnableDisplayProtectionAsyncsResponseListener listener) {
        _enableDisplayProtectionAsyncsResponseListeners.remove(listener);
    }

    /**
     * Each listener gets a new failure ResponseStatus built from false, the sequence number, the
     * error code text and its number.
     */
    public void handleFailure(byte sequenceNumber, String errorCode, byte errorCodeNumber) {
        List<HasEnableDisplayProtectionAsyncsResponseListener> listeners = new ArrayList<HasEnableDisplayProtectionAsyncsResponseListener>(_enableDisplayProtectionAsyncsResponseListeners);

        for (HasEnableDisplayProtectionAsyncsResponseListener listener : listeners)
        {
            listener.enableDisplayProtectionAsyncsResponse(new ResponseStatus(false, sequenceNumber, errorCode, errorCodeNumber));
        }
    }

    public void handleResponse(byte[] responseBody, long delay, byte sequenceNumber) {
        handleEnableDisplayProtectionAsyncsResponse(responseBody, delay, sequenceNumber);
    }

    /**
     * Only the sequence number is passed on; the body and delay of this reply are never read.
     */
    private void handleEnableDisplayProtectionAsyncsResponse(final byte[] body, final long delay, final byte sequenceNumber) {
        final List<HasEnableDisplayProtectionAsyncsResponseListener> listeners = new ArrayList<HasEnableDisplayProtectionAsyncsResponseListener>(_enableDisplayProtectionAsyncsResponseListeners);

		for (HasEnableDisplayProtectionAsyncsResponseListener listener : listeners)
		{
			listener.enableDisplayProtectionAsyncsResponse(new ResponseStatus(sequenceNumber));
		}
    }

    public void enableDisplayProtectionAsyncs(boolean enableAlerts) {
    	List<Byte> bytes = toByteList(enableAlerts);
        byte[] body = PrivateUtilities.unwrapByteList(bytes);
        // (byte)0xFFFFFFFF narrows to -1 and is used whenever the caller gives no sequence byte.
        _toy.sendApiCommand((byte)0x15,(byte)0x0e,body,(byte)0xFFFFFFFF);
    }

    public void enableDisplayProtectionAsyncs(boolean enableAlerts, byte sequenceNumberToUse) {
    	List<Byte> bytes = toByteList(enableAlerts);
        byte[] body = PrivateUtilities.unwrapByteList(bytes);
        _toy.sendApiCommand((byte)0x15,(byte)0x0e,body,sequenceNumberToUse);
    }

    /**
     * Always one byte: 1 for true and 0 for false. For example,
     * enableDisplayProtectionAsyncs(false) sends the body {0}.
     */
    public static List<Byte> toByteList(boolean enableAlerts) {
        List<Byte> finalRes = new ArrayList<Byte>();

        finalRes.add((byte)(enableAlerts ? 0x1 : 0x0) );
        return finalRes;
    }
}
