/*
 * Sends a display color command to a Toy and passes each reply on to registered listeners. The
 * constructor registers this object with the Toy under a fixed group and command pair, and the Toy
 * calls back handleResponse or handleFailure. Both of those build a ResponseStatus and deliver it
 * to a snapshot of the listener list. setDisplayColor packs the three channels with toByteList,
 * turns the list into an array and sends it under the same pair.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayColorResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasSetDisplayColorWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class SetDisplayColorCommand implements HasSetDisplayColorCommand, HasSetDisplayColorWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Listeners in the order they were added. addSetDisplayColorResponseListener keeps out entries
     * equal to one already present, and dispatch reads the list only through copies.
     */
    private List<HasSetDisplayColorResponseListener> _setDisplayColorResponseListeners = new ArrayList<HasSetDisplayColorResponseListener>();

    private Toy _toy;


    public SetDisplayColorCommand(Toy toy) {
        _toy = toy;
        // These are the same two values that both setDisplayColor overloads send, so replies for
        // this command come back to this object.
        _toy.registerApiCommand((byte) 0x15, (byte) 0x02, this);
    }

    private void handleSetDisplayColorResponse(byte[] rawPayload, long sequenceNumber, byte deviceId) {
        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException from the live list.
        for (HasSetDisplayColorResponseListener lstnr : new ArrayList<HasSetDisplayColorResponseListener>(_setDisplayColorResponseListeners)) {
            // A success status carries only the device id. The payload and sequence number are not
            // read.
            lstnr.setDisplayColorResponse(new ResponseStatus(deviceId));
        }
    }

    public void handleResponse(byte[] rawPayload, long sequenceNumber, byte deviceId) {
        handleSetDisplayColorResponse(rawPayload, sequenceNumber, deviceId);
    }

    public void handleFailure(byte deviceId, String command, byte errorCode) {
        for (HasSetDisplayColorResponseListener lstnr : new ArrayList<HasSetDisplayColorResponseListener>(_setDisplayColorResponseListeners)) {
            // A failure status passes false, along with the device, command name and error code
            // exactly as received.
            lstnr.setDisplayColorResponse(new ResponseStatus(false, deviceId, command, errorCode));
        }
    }

    public void setDisplayColor(short Red, short Green, short Blue) {
        byte[] payloadRaw = PrivateUtilities.unwrapByteList(toByteList(Red, Green, Blue));
        // This overload always targets 0xFF. The overload below is identical except that it uses
        // the caller's deviceId.
        _toy.sendApiCommand((byte) 0x15, (byte) 0x02, payloadRaw, (byte) 0xFF);
    }

    public void setDisplayColor(short Red, short Green, short Blue, byte deviceId) {
        byte[] payloadRaw = PrivateUtilities.unwrapByteList(toByteList(Red, Green, Blue));
        _toy.sendApiCommand((byte) 0x15, (byte) 0x02, payloadRaw, deviceId);
    }

    public void addSetDisplayColorResponseListener(HasSetDisplayColorResponseListener listener) {
        // contains uses equals, so a listener equal to one already present is not added again and
        // is notified only once.
        if (!_setDisplayColorResponseListeners.contains(listener))
            _setDisplayColorResponseListeners.add(listener);
    }

    public void removeSetDisplayColorResponseListener(HasSetDisplayColorResponseListener listener) {
        // Removes the first equal entry. If the listener is absent, the list is left unchanged.
        _setDisplayColorResponseListeners.remove(listener);
    }


    public static List<Byte> toByteList(short Red, short Green, short Blue) {
        List<Byte> buffer = new ArrayList<Byte>();

        // Each channel goes through convertShortToByte and is appended in Red, Green, Blue order,
        // which is the payload order. For example, (255, 0, 128) puts the Red entry first and the
        // Blue entry last.
        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(Red)));
        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(Green)));
        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(Blue)));
        return buffer;
    }
}
