/*
 * Receives collision notifications from a Toy and forwards each one to listeners along with a
 * timestamp read from the payload. The class only listens and never sends a command. The
 * constructor registers it with the Toy so that incoming notifications arrive via handleResponse.
 * Failures arrive via handleFailure and reach listeners with null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.SensitivityBasedCollisionDetectedNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.sensor.HasSensitivityBasedCollisionDetectedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SensitivityBasedCollisionDetectedNotifyCommand implements HasSensitivityBasedCollisionDetectedNotifyCommand, HasSensitivityBasedCollisionDetectedNotifyWithTargetsCommand, HasCommandListenerHandler {

    /**
     * Notification order follows registration order; each listener appears at most once.
     */
    private List<HasSensitivityBasedCollisionDetectedNotifyListener> _sensitivityBasedCollisionDetectedNotifyListeners = new ArrayList<HasSensitivityBasedCollisionDetectedNotifyListener>();

    private Toy _toy;

    public SensitivityBasedCollisionDetectedNotifyCommand(Toy toyArg) {
        _toy = toyArg;
        // Without this registration, handleResponse would never be called for this notification.
        _toy.registerApiCommand((byte)24, (byte)73, this);
    }

    private void handleSensitivityBasedCollisionDetectedNotify(byte[] data, long timestamp, byte sequenceNumberArg) {
        byte sequenceNumber;
        // A null payload or a zero timestamp from the Toy drops the notification silently; no
        // listener is called.
        if (data == null || timestamp == 0) {
            return;
        }
        // Payloads shorter than 8 bytes are also dropped. Longer payloads are accepted, and their
        // bytes past index 7 are ignored.
        if (data.length < 8){
        	return;
        }
        // Bytes 0 to 7 of the payload are decoded into timeStamp, which is distinct from the
        // timestamp parameter used only in the null/zero check.
        byte[] timestampArg = Arrays.copyOfRange(data, 0, 8);
    	long timeStamp = PrivateUtilities.toLong(timestampArg);

        // Copying before iterating lets listeners change registrations during a callback without a
        // ConcurrentModificationException.
        List<HasSensitivityBasedCollisionDetectedNotifyListener> listenersClone = new ArrayList<HasSensitivityBasedCollisionDetectedNotifyListener>(_sensitivityBasedCollisionDetectedNotifyListeners);
        sequenceNumber = sequenceNumberArg;
        ResponseStatus status = new ResponseStatus(sequenceNumber);
        SensitivityBasedCollisionDetectedNotifyListenerArgs args = new SensitivityBasedCollisionDetectedNotifyListenerArgs(timeStamp);
        for (HasSensitivityBasedCollisionDetectedNotifyListener listener : listenersClone) {
            listener.sensitivityBasedCollisionDetectedNotify(status, args);
        }
    }

    @Override
    public void addSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener listenerArg) {
        
        if (!_sensitivityBasedCollisionDetectedNotifyListeners.contains(listenerArg)) {
            _sensitivityBasedCollisionDetectedNotifyListeners.add(listenerArg);
        }
    }

    @Override
    public void handleFailure(byte mRSP, String mESSAGE, byte sEQ) {
        List<HasSensitivityBasedCollisionDetectedNotifyListener> listenersClone = new ArrayList<HasSensitivityBasedCollisionDetectedNotifyListener>(_sensitivityBasedCollisionDetectedNotifyListeners);
        ResponseStatus status = new ResponseStatus(false, mRSP, mESSAGE, sEQ);
        for (HasSensitivityBasedCollisionDetectedNotifyListener listener : listenersClone) {
            // Listeners must handle a null args object, because failures carry no decoded payload.
            listener.sensitivityBasedCollisionDetectedNotify(status, null);
        }
    }
    
    @Override
    public void handleResponse(byte[] data, long timestamp, byte sequenceNumber) {
        handleSensitivityBasedCollisionDetectedNotify(data, timestamp, sequenceNumber);
    }

    @Override
    public void removeSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener listenerArg) {
            _sensitivityBasedCollisionDetectedNotifyListeners.remove(listenerArg);
    }

}
