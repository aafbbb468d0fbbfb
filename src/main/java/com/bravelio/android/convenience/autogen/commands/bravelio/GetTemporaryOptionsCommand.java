/*
 * Requests the toy's temporary option flags and passes decoded replies on to registered listeners.
 * The constructor registers this object with the toy under the byte pair (2, 56). Both request
 * overloads send that same pair with no payload, and replies and failures come back through
 * handleResponse and handleFailure. handleResponse passes the raw bytes to a private decoder that
 * unpacks a four-byte bit field into seven booleans, while handleFailure skips decoding and passes
 * null arguments. Listener registration and both notification paths share one list.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.GetTemporaryOptionsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetTemporaryOptionsResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasGetTemporaryOptionsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetTemporaryOptionsCommand implements HasGetTemporaryOptionsCommand, HasGetTemporaryOptionsWithTargetsCommand, HasCommandListenerHandler {
    
    /**
     * Toy this command is bound to; set once in the constructor and used for every send.
     */
    private Toy _toy;

    public GetTemporaryOptionsCommand(Toy toy) {
        this._toy = toy;
        // Registering in the constructor makes the object a handler as soon as it exists; the pair
        // here and the pair in both sends below must stay the same.
        toy.registerApiCommand((byte) 2, (byte) 56, this);
    }

    @Override
    public void getTemporaryOptions(byte sequenceNumber) {
        // The caller's sequence number goes out with the request, and the reply's seq is later
        // handed to listeners inside ResponseStatus.
        this._toy.sendApiCommand((byte) 2, (byte) 56, null, sequenceNumber);
    }

    @Override
    public void getTemporaryOptions() {
        // Same request, but with the fixed sequence value -1 instead of a caller-supplied one.
        this._toy.sendApiCommand((byte) 2, (byte) 56, null, (byte) -1);
    }

    /**
     * Single list shared by add, remove, the reply path and the failure path.
     */
    private List<HasGetTemporaryOptionsResponseListener> _getTemporaryOptionsResponseListeners = new ArrayList<HasGetTemporaryOptionsResponseListener>();

    @Override
    public void addGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener) {
        // contains compares with equals, so a listener equal to one already registered is ignored
        // and receives each callback only once.
        if (!_getTemporaryOptionsResponseListeners.contains(listener)) {
            this.
            _getTemporaryOptionsResponseListeners
            .add(listener);
        }
    }

    @Override
    public void removeGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener) {
        // Removes the first equal entry; removing a listener that was never added does nothing.
        this.
        _getTemporaryOptionsResponseListeners
        .remove(listener);
    }

    private void handleGetTemporaryOptionsResponse(byte[] parameters, long numFailedBytes, byte seq) {
        // Listeners hear nothing unless parameters is non-null, numFailedBytes is non-zero and at
        // least four bytes arrived; a shorter payload is dropped without any callback.
        if (parameters != null && numFailedBytes != 0) {
            if (parameters.length >= 4) {
                int i = 0;

                //holding var for byte array 
                byte[] bytes;

                //read bytes for this parameter 
                bytes = Arrays.copyOfRange(parameters, i, i += 4);
                // The first four bytes become one flag word through PrivateUtilities.toLong; any
                // bytes after the fourth are ignored.
                long optionsFlagTotal = PrivateUtilities.toLong(bytes);

                // optionsFlag 
                boolean optionsFlagManual_Controls_Off;
                // Each option is one bit of that word: bits 0 to 4, then 8 and 10. Bits 5 to 7,
                // bit 9 and bits above 10 are never read. For example, a word of 261 (256 + 4 + 1)
                // sets Manual_Controls_Off, Demo_Mode and Charger_Mode_Enable and leaves the other
                // four false.
                if ((optionsFlagTotal & ((long) 1 << 0)) > 0) {
                    optionsFlagManual_Controls_Off = true;
                } else {
                    optionsFlagManual_Controls_Off = false;
                }

                // optionsFlag 
                boolean optionsFlagMotion_Timeout;
                if ((optionsFlagTotal & ((long) 1 << 1)) > 0) {
                    optionsFlagMotion_Timeout = true;
                } else {
                    optionsFlagMotion_Timeout = false;
                }

                // optionsFlag 
                boolean optionsFlagDemo_Mode;
                if ((optionsFlagTotal & ((long) 1 << 2)) > 0) {
                    optionsFlagDemo_Mode = true;
                } else {
                    optionsFlagDemo_Mode = false;
                }

                // optionsFlag 
                boolean optionsFlagAntigravity_Mode;
                if ((optionsFlagTotal & ((long) 1 << 3)) > 0) {
                    optionsFlagAntigravity_Mode = true;
                } else {
                    optionsFlagAntigravity_Mode = false;
                }

                // optionsFlag 
                boolean optionsFlagRaw_Sensor_Streaming;
                if ((optionsFlagTotal & ((long) 1 << 4)) > 0) {
                    optionsFlagRaw_Sensor_Streaming = true;
                } else {
                    optionsFlagRaw_Sensor_Streaming = false;
                }

                // optionsFlag 
                boolean optionsFlagCharger_Mode_Enable;
                if ((optionsFlagTotal & ((long) 1 << 8)) > 0) {
                    optionsFlagCharger_Mode_Enable = true;
                } else {
                    optionsFlagCharger_Mode_Enable = false;
                }

                // optionsFlag 
                boolean optionsFlagArtificial_Charge_Mode;
                if ((optionsFlagTotal & ((long) 1 << 10)) > 0) {
                    optionsFlagArtificial_Charge_Mode = true;
                } else {
                    optionsFlagArtificial_Charge_Mode = false;
                }
                List<HasGetTemporaryOptionsResponseListener> listeners;
                // Iterating over a copy lets a listener add or remove listeners during its
                // callback without a ConcurrentModificationException from the live list.
                listeners = new ArrayList<HasGetTemporaryOptionsResponseListener>(_getTemporaryOptionsResponseListeners);
                for (HasGetTemporaryOptionsResponseListener listener : listeners) {
                    // Each listener gets its own ResponseStatus and argument objects built from
                    // the same decoded values, passed in the order the argument constructor
                    // expects.
                    listener.getTemporaryOptionsResponse(new ResponseStatus(seq), new GetTemporaryOptionsResponseListenerArgs(
                    		optionsFlagManual_Controls_Off,
                    		optionsFlagMotion_Timeout,
                    		optionsFlagDemo_Mode,
                    		optionsFlagAntigravity_Mode,
                    		optionsFlagRaw_Sensor_Streaming,
                    		optionsFlagCharger_Mode_Enable,
                    		optionsFlagArtificial_Charge_Mode
                        ));
                }
            }
        }
    }

    @Override
    public void handleFailure(byte retCode, String message, byte seq) {
        List<HasGetTemporaryOptionsResponseListener> listeners;
        listeners = new ArrayList<HasGetTemporaryOptionsResponseListener>(_getTemporaryOptionsResponseListeners);
        for (HasGetTemporaryOptionsResponseListener listener : listeners) {
            // Failures carry the return code and message in the status and null in place of the
            // arguments, so listeners must check for null before reading the options.
            listener.getTemporaryOptionsResponse(new ResponseStatus(false, retCode, message, seq), null);
        }
    }

    @Override
    public void handleResponse(byte[] parameters, long numFailedBytes, byte seq) {
        // Delegates every reply straight to the decoder, which applies the size and null checks.
        handleGetTemporaryOptionsResponse(parameters, numFailedBytes, seq);
    }
}
