/*
 * Sends a reset-yaw request with no payload to the toy and reports each response or failure to
 * registered listeners. Both resetYaw overloads send under the same two byte identifiers that the
 * constructor registers, and they differ only in the transaction id. Responses carry no data, so
 * listeners receive just a status object.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.autogen.targets.drive.HasResetYawWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ResetYawCommand implements HasResetYawCommand, HasResetYawWithTargetsCommand, HasCommandListenerHandler
{
    private List<HasResetYawResponseListener> _resetYawResponseListeners = new ArrayList<HasResetYawResponseListener>();
    private Toy _toy;
    
    /**
     * The caller chooses the transaction id; the response handlers copy whatever id comes back
     * into the ResponseStatus they deliver.
     */
    public void resetYaw(byte transactionId)
    {
        // Null payload: the request carries no parameter bytes.
        _toy.sendApiCommand((byte) 0x16, (byte) 0x06, null, transactionId);
    }
    
    public ResetYawCommand(Toy distributor)
    {
        this._toy = distributor;
        distributor.registerApiCommand((byte) 0x16, (byte) 0x06, this);
    }
    
    private void handleResetYawResponse(byte[] commandBytes, long targetFlags, byte transactionId)
    {
        // Payload and target flags are ignored here, so unlike the notify handlers, listeners are
        // called even for a null payload or zero flags.
        List<HasResetYawResponseListener> listeners = new ArrayList<HasResetYawResponseListener>(this._resetYawResponseListeners);
        for(HasResetYawResponseListener listener : listeners)
        {
            listener.resetYawResponse(new ResponseStatus(transactionId));
        }
    }

    public void addResetYawResponseListener(HasResetYawResponseListener toAdd)
    {
        if(!this._resetYawResponseListeners.contains(toAdd))
        {
            // Duplicate adds by equals are skipped, so each listener is called once per response.
            this._resetYawResponseListeners.add(toAdd);
        }
    }

    public void handleFailure(byte errorCode, String errorMessage, byte transactionId)
    {
        List<HasResetYawResponseListener> listeners = new ArrayList<HasResetYawResponseListener>(this._resetYawResponseListeners);
        for(HasResetYawResponseListener listener : listeners)
        {
            // Failure reaches listeners through the same callback, distinguished only by the
            // status built with a false flag, code and message.
            listener.resetYawResponse(new ResponseStatus(false, errorCode, errorMessage, transactionId));
        }
    }

    public void handleResponse(byte[] commandBytes, long targetFlags, byte transactionId)
    {
        handleResetYawResponse(commandBytes, targetFlags, transactionId);
    }

    public void removeResetYawResponseListener(HasResetYawResponseListener toRemove)
    {
        this._resetYawResponseListeners.remove(toRemove);
    }

    public void resetYaw()
    {
        // (byte) 0b11111111 is the all-ones byte, -1 as a signed Java byte, used as the
        // transaction id when the caller gives none.
        _toy.sendApiCommand((byte) 0x16, (byte) 0x06, null, (byte) 0b11111111);
    }
}
