/*
 * Receives SOS message notifications (device 17, command 62) and hands each one to the registered
 * listeners as a SystemInfoEnums.SosMessages value. Unlike the request commands it has no send
 * method; it only registers itself with the toy. Failures reach listeners with a null argument
 * object.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.HasSosMessageNotifyListener;
import com.bravelio.android.convenience.listeners.systemInfo.SosMessageNotifyListenerArgs;
import com.bravelio.android.convenience.targets.systemInfo.HasSosMessageNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class is used for managing a Sos Message Notify command and it's associated listeners. Use it by calling
 * the methods declared in the HasSosMessageNotifyCommand interface.
 */
public class SosMessageNotifyCommand implements HasSosMessageNotifyCommand, HasSosMessageNotifyWithTargetsCommand, HasCommandListenerHandler
{

    /**
     * The toy this handler registers with in the constructor.
     */
    public Toy _toy;

    /**
     * Listeners are kept in add order, without duplicates as judged by equals.
     */
    public List<HasSosMessageNotifyListener> _sosMessageNotifyListeners = new ArrayList<HasSosMessageNotifyListener>();

    public SosMessageNotifyCommand(Toy toy)
    {
        _toy = toy;
        // device id 17 (system info), command id 62 (sos message notify)
        _toy.registerApiCommand((byte) 17, (byte) 62, this);
    }

    public void handleResponse(byte[] data, long seq, byte packetDataLen)
    {
        handleSosMessageNotify(data, seq, packetDataLen);
    }

    public void handleFailure(byte errorCode, String errorId, byte packetDataLen)
    {
        ArrayList<HasSosMessageNotifyListener> sosMessageNotifyListeners = new ArrayList<HasSosMessageNotifyListener>(_sosMessageNotifyListeners);
        for (HasSosMessageNotifyListener l : sosMessageNotifyListeners)
        {
            // A failure carries no message, so the args are null; listeners must check the status
            // before reading them.
            l.sosMessageNotify(new ResponseStatus(false, errorCode, errorId, packetDataLen), null);
        }
    }

    private void handleSosMessageNotify(byte[] data, long seq, byte packetDataLen)
    {
        // A notification with null data or a seq of 0 is dropped, and no listener is called at
        // all, not even with a failed status.
        if ((data != null) && (seq != 0))
        {
            // Only the first byte holds the message code. Because of how Arrays.copyOfRange works,
            // an empty data array still gives one element, padded with zero.
            byte[] sos_message = Arrays.copyOfRange(data, 0, 1);
            SystemInfoEnums.SosMessages resultsValue;
            // SosMessages.valueOf returns null for a code with no matching constant (only 0 and 1
            // are mapped), and that null reaches listeners inside the args.
            resultsValue = SystemInfoEnums.SosMessages.valueOf(PrivateUtilities.toShort(sos_message));


            // A copy is iterated so listeners may add or remove listeners while they are being
            // notified.
            ArrayList<HasSosMessageNotifyListener> sosMessageNotifyListeners = new ArrayList<HasSosMessageNotifyListener>(_sosMessageNotifyListeners);
            for (HasSosMessageNotifyListener l : sosMessageNotifyListeners)
            {
                l.sosMessageNotify(new ResponseStatus(packetDataLen), new SosMessageNotifyListenerArgs(resultsValue));
            }
        }
    }


    public void addSosMessageNotifyListener(HasSosMessageNotifyListener listener)
    {
        if (!_sosMessageNotifyListeners.contains(listener))
        {
            _sosMessageNotifyListeners.add(listener);
        }
    }

    public void removeSosMessageNotifyListener(HasSosMessageNotifyListener listener)
    {
        _sosMessageNotifyListeners.remove(listener);
    }

}
