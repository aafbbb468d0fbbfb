/*
 * Receives display-protection status notifications for a Toy and passes the decoded status to
 * registered listeners. It registers itself under (0x15, 0x0f) and sends nothing. The toy drives
 * it through handleResponse, which decodes one status byte, or handleFailure, which reports the
 * error with null args. The decode step relies on DisplayEnums.ProtectionStatuses to map the byte
 * to a constant.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.DisplayProtectionChangedAsyncListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.display.HasDisplayProtectionChangedAsyncListener;
import com.bravelio.android.convenience.autogen.targets.display.HasDisplayProtectionChangedAsyncWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DisplayProtectionChangedAsyncCommand implements HasDisplayProtectionChangedAsyncCommand, HasDisplayProtectionChangedAsyncWithTargetsCommand, HasCommandListenerHandler {
	/**
	 * Read only through copies in the two dispatch methods, so listeners may register or
	 * unregister from inside a callback.
	 */
	private List<HasDisplayProtectionChangedAsyncListener> _displayProtectionChangedAsyncListeners;

    private Toy _toy;

    public DisplayProtectionChangedAsyncCommand(Toy toy) {
        _displayProtectionChangedAsyncListeners = new ArrayList<HasDisplayProtectionChangedAsyncListener>();

        this._toy = toy;
        toy.registerApiCommand((byte)0x15,(byte)0x0f,this);
    }

    public void addDisplayProtectionChangedAsyncListener(HasDisplayProtectionChangedAsyncListener listener) {
        if(!_displayProtectionChangedAsyncListeners.contains(listener)) {
            _displayProtectionChangedAsyncListeners.add(listener);
        }
    }

    public void removeDisplayProtectionChangedAsyncListener(HasDisplayProtectionChangedAsyncListener listener) {
        _displayProtectionChangedAsyncListeners.remove(listener);
    }

    /**
     * Each listener receives a failure status and null args, since no body is decoded on this
     * path.
     */
    public void handleFailure(byte sequenceNumber, String errorCode, byte errorCodeNumber) {
        List<HasDisplayProtectionChangedAsyncListener> listeners = new ArrayList<HasDisplayProtectionChangedAsyncListener>(_displayProtectionChangedAsyncListeners);

        for (HasDisplayProtectionChangedAsyncListener listener : listeners)
        {
            listener.displayProtectionChangedAsync(new ResponseStatus(false, sequenceNumber, errorCode, errorCodeNumber), null);
        }
    }

    public void handleResponse(byte[] responseBody, long delay, byte sequenceNumber) {
        handleDisplayProtectionChangedAsync(responseBody, delay, sequenceNumber);
    }

    private void handleDisplayProtectionChangedAsync(final byte[] body, final long delay, final byte sequenceNumber) {
        // Incomplete or empty notifications are ignored
        if (body == null || delay == 0L || body.length < 1) {
            return;
        }

        int start = 0;
        // Byte 0 is converted with PrivateUtilities.toShort and looked up in ProtectionStatuses.
        // If toShort yields 1, the status is PROTECTION_STATUS_WARNING. Any result outside 0 to 2
        // makes valueOf return null, and listeners then get args holding null.
        byte[] status_tempBytes = Arrays.copyOfRange(body,start,start+1);
        DisplayEnums.ProtectionStatuses status_temp = DisplayEnums.ProtectionStatuses.valueOf(PrivateUtilities.toShort(status_tempBytes));
        start += status_tempBytes.length;

        final List<HasDisplayProtectionChangedAsyncListener> listeners = new ArrayList<HasDisplayProtectionChangedAsyncListener>(_displayProtectionChangedAsyncListeners);

		for (HasDisplayProtectionChangedAsyncListener listener : listeners)
		{
			listener.displayProtectionChangedAsync(new ResponseStatus(sequenceNumber), new DisplayProtectionChangedAsyncListenerArgs(status_temp));
		}
    }

    
}
