/*
 * Requests a device's temporary option flags and hands the decoded flags to registered listeners.
 * The constructor registers this object with the Toy under the command pair 0x02/0x38, the same
 * pair both send methods use. Replies arrive through handleResponse, which forwards them to a
 * private decoder that reads a four-byte options word and tests single bits. Failures arrive
 * through handleFailure. Both paths walk a copy of one shared listener list.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.GetTemporaryOptionsResponseListenerArgs;
import com.bravelio.android.convenience.listeners.bravelio.HasGetTemporaryOptionsResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasGetTemporaryOptionsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetTemporaryOptionsCommand implements HasGetTemporaryOptionsCommand, HasGetTemporaryOptionsWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Toy that every request is sent through; it is set once in the constructor and also receives
     * this object's registration.
     */
    public Toy _toy;

    public GetTemporaryOptionsCommand(Toy toy) {
        _toy = toy;
        // Registration happens during construction, so the object is already registered under this
        // byte pair before any request is sent.
        _toy.registerApiCommand((byte) 0x02, (byte) 0x38, this);
    }

    /**
     * Starts empty, so a reply that arrives with no listeners is decoded and then dropped; add
     * keeps it free of duplicates.
     */
    public List<HasGetTemporaryOptionsResponseListener> _getTemporaryOptionsResponseListeners = new ArrayList<HasGetTemporaryOptionsResponseListener>();

    private void handleGetTemporaryOptionsResponse(byte[] data, long seq, byte response) {


        // A null payload or a zero sequence number ends handling, and no listener is called.
        if (data == null) return;
        if (seq == 0) return;

        // Only the first four bytes form the options word. copyOfRange pads with zeros when data
        // is shorter than four bytes, so missing bytes read as cleared flags.
        byte[] optionsRange = Arrays.copyOfRange(data, 0, 4);


        long options = PrivateUtilities.toLong(optionsRange);


        // Each flag is one bit of the word. For options = 0x105 (bits 0, 2 and 8), vectorDrive,
        // levelOnCharge and tailLightFlag are true and the rest are false. Bits 5 to 7, bit 9 and
        // bits from 11 up are not read.
        boolean vectorDrive = (options & 1<<0) > 0;
        boolean sensorControl = (options & 1<<1) > 0;
        boolean levelOnCharge = (options & 1<<2) > 0;
        boolean idleTimerPaused = (options & 1<<3) > 0;
        boolean reservedBit4 = (options & 1<<4) > 0;
        boolean tailLightFlag = (options & 1<<8) > 0;
        boolean gyroMaxFollowFlag = (options & 1<<10) > 0;

        int bytesConsumed = optionsRange.length;

        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException on the live list.
        for (HasGetTemporaryOptionsResponseListener listener : new ArrayList<HasGetTemporaryOptionsResponseListener>(_getTemporaryOptionsResponseListeners)) {
            listener.getTemporaryOptionsResponse(new ResponseStatus(response), new GetTemporaryOptionsResponseListenerArgs(vectorDrive, sensorControl, levelOnCharge, idleTimerPaused, reservedBit4, tailLightFlag, gyroMaxFollowFlag));
        }
    }







    @Override
    public void addGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener) {
        // Adding a listener that is already present does nothing, so each listener gets one
        // callback per reply.
        if(!_getTemporaryOptionsResponseListeners.contains(listener)) {
            _getTemporaryOptionsResponseListeners.add(listener);
        }
    }



    @Override
    public void getTemporaryOptions(){
        // Sends no payload and uses 0xFF as the target; the overload below sends the caller's
        // target instead.
        _toy.sendApiCommand((byte) 0x02, (byte) 0x38, null, (byte) 0xFF);
    }
    @Override
    public void getTemporaryOptions(byte targetId)  {
        _toy.sendApiCommand((byte) 0x02, (byte) 0x38, null, (byte) targetId);
    }
    @Override
    public void handleFailure(byte code, String message, byte seq) {
        for (HasGetTemporaryOptionsResponseListener listener : new ArrayList<HasGetTemporaryOptionsResponseListener>(_getTemporaryOptionsResponseListeners)) {
            // Failures carry no decoded values, so listeners receive null args and must check the
            // status before reading them.
            listener.getTemporaryOptionsResponse(new ResponseStatus(false, code, message, seq), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long seq, byte response) {
        handleGetTemporaryOptionsResponse(data, seq, response);
    }




    @Override
    public void removeGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener) {
        // Removing a listener that is not in the list does nothing.
        _getTemporaryOptionsResponseListeners.remove(listener);
    }

}
