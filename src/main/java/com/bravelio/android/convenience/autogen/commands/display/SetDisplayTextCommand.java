/*
 * Sends text to a Toy's display as one packed payload and reports the outcome to registered
 * listeners. The constructor registers this object with the Toy under a fixed group and command
 * pair. Replies and errors for that pair arrive at handleResponse and handleFailure, which give
 * each listener in a copied list a ResponseStatus. setDisplayText builds the payload with
 * toByteList: a terminated string followed by position, colors, font size and font choice, in a
 * fixed order. It then sends the payload under the same pair.
 */
package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayTextResponseListener;
import com.bravelio.android.convenience.autogen.targets.display.HasSetDisplayTextWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetDisplayTextCommand implements HasSetDisplayTextCommand, HasSetDisplayTextWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Listeners in insertion order. The add method keeps out any listener equal to one already
     * present.
     */
    private List<HasSetDisplayTextResponseListener> _setDisplayTextResponseListeners = new ArrayList<HasSetDisplayTextResponseListener>();

    private Toy _toy;


    public SetDisplayTextCommand(Toy toy) {
        _toy = toy;
        // Matches the pair sent by both setDisplayText overloads, which ties replies to this
        // object.
        _toy.registerApiCommand((byte) 0x15, (byte) 0x03, this);
    }

    private void handleSetDisplayTextResponse(byte[] rawPayload, long sequenceNumber, byte deviceId) {
        // A snapshot of the list is taken so a listener may unregister itself from inside the
        // callback.
        for (HasSetDisplayTextResponseListener lstnr : new ArrayList<HasSetDisplayTextResponseListener>(_setDisplayTextResponseListeners)) {
            // The success status depends only on deviceId. The payload and sequence number are not
            // examined.
            lstnr.setDisplayTextResponse(new ResponseStatus(deviceId));
        }
    }

    public void handleResponse(byte[] rawPayload, long sequenceNumber, byte deviceId) {
        handleSetDisplayTextResponse(rawPayload, sequenceNumber, deviceId);
    }

    public void handleFailure(byte deviceId, String command, byte errorCode) {
        for (HasSetDisplayTextResponseListener lstnr : new ArrayList<HasSetDisplayTextResponseListener>(_setDisplayTextResponseListeners)) {
            // Listeners get false plus the command name and error code as the Toy reported them.
            lstnr.setDisplayTextResponse(new ResponseStatus(false, deviceId, command, errorCode));
        }
    }

    public void setDisplayText(String Text, short StartColumn, short StartRow, short ForegroundColorID, short BackgroundColorID, short FontWidth, short FontHeight, DisplayEnums.FontIndices FontSelection) {
        byte[] payloadRaw = PrivateUtilities.unwrapByteList(toByteList(Text, StartColumn, StartRow, ForegroundColorID, BackgroundColorID, FontWidth, FontHeight, FontSelection));
        // Always addressed to 0xFF. The deviceId overload below sends the identical payload to a
        // chosen device.
        _toy.sendApiCommand((byte) 0x15, (byte) 0x03, payloadRaw, (byte) 0xFF);
    }

    public void setDisplayText(String Text, short StartColumn, short StartRow, short ForegroundColorID, short BackgroundColorID, short FontWidth, short FontHeight, DisplayEnums.FontIndices FontSelection, byte deviceId) {
        byte[] payloadRaw = PrivateUtilities.unwrapByteList(toByteList(Text, StartColumn, StartRow, ForegroundColorID, BackgroundColorID, FontWidth, FontHeight, FontSelection));
        _toy.sendApiCommand((byte) 0x15, (byte) 0x03, payloadRaw, deviceId);
    }

    public void addSetDisplayTextResponseListener(HasSetDisplayTextResponseListener listener) {
        // An equal listener added a second time is ignored, so it is notified once.
        if (!_setDisplayTextResponseListeners.contains(listener))
            _setDisplayTextResponseListeners.add(listener);
    }

    public void removeSetDisplayTextResponseListener(HasSetDisplayTextResponseListener listener) {
        // Does nothing if the listener was never added.
        _setDisplayTextResponseListeners.remove(listener);
    }


    public static List<Byte> toByteList(String Text, short StartColumn, short StartRow, short ForegroundColorID, short BackgroundColorID, short FontWidth, short FontHeight, DisplayEnums.FontIndices FontSelection) {
        List<Byte> buffer = new ArrayList<Byte>();

        // A NUL character is appended before conversion so the string has an end marker ahead of
        // the numeric fields. For example, "Hi" becomes the three characters 'H', 'i', 0. A null
        // Text becomes the characters "null" through Java string concatenation.
        buffer.addAll(PrivateUtilities.toAsciiByteList(Text + '\0'));
        // The six numeric fields each go through convertShortToByte, in the fixed order column,
        // row, foreground, background, width and height.
        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(StartColumn)));
        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(StartRow)));
        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(ForegroundColorID)));
        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(BackgroundColorID)));
        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(FontWidth)));
        buffer.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(FontHeight)));
        // The font index is cast to short and goes to the short overload of toByteList, unlike the
        // fields above, which go through convertShortToByte.
        buffer.addAll(PrivateUtilities.toByteList((short) FontSelection.getIndex()));
        return buffer;
    }
}
