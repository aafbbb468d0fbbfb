package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetMotionTimeoutResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasSetMotionTimeoutWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Commandclass for SetMotionTimeoutCommand
 *
 */
public class SetMotionTimeoutCommand implements HasSetMotionTimeoutCommand, HasSetMotionTimeoutWithTargetsCommand, HasCommandListenerHandler{

    private Toy _toy;

    private List<HasSetMotionTimeoutResponseListener> _setMotionTimeoutResponseListeners = new ArrayList<HasSetMotionTimeoutResponseListener>();

    /**
    * Full parameterized call with the target parameter applies the Targets as well. 
    */
    @Override
    public void setMotionTimeout(int timeout, byte targets){
        byte[] _timeout = PrivateUtilities.unwrapByteList(SetMotionTimeoutCommand.toByteList(timeout));
        _toy.sendApiCommand((byte) 2 , (byte) 52 , _timeout, targets);
    }

    /**
    * Traditional Constructor not needing the target parameter. 
    */
    public SetMotionTimeoutCommand(Toy toy) {
        _toy = toy;
        // Registers for (2, 52), matching the pair setMotionTimeout sends with. If they differ,
        // responses never reach these listeners.
        toy.registerApiCommand((byte) 2 , (byte) 52, this);
    }

    /**
    * Call to notify the listener for this command 
    */
    private void handleSetMotionTimeoutResponse(byte[] data, long atomicTime, byte ErrorCode){
        // Iterating a copy keeps listener changes made during a callback from throwing a
        // ConcurrentModificationException.
        List<HasSetMotionTimeoutResponseListener> tmp = new ArrayList<HasSetMotionTimeoutResponseListener> (_setMotionTimeoutResponseListeners);
        for(HasSetMotionTimeoutResponseListener _listener : tmp){
            _listener.setMotionTimeoutResponse(new ResponseStatus(ErrorCode));
        }
    }

    /**
    * Flattening of function params into a single collection (ArrayList) of bytes. 
    */
    public static List<Byte> toByteList(int timeout){ 
        List<Byte> byteList = new ArrayList<Byte>();

        // The timeout is not range-checked here. The int goes to convertIntToShort as passed.
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(timeout)));

        return byteList;
    }

    /**
    * Class registers callback functions with a list of interested parties 
    */
    @Override
    public void addSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener resp){
        // The contains check keeps a listener from being stored, and notified, twice.
        if( !_setMotionTimeoutResponseListeners.contains(resp) ){
            _setMotionTimeoutResponseListeners.add(resp);
        }
    }

    /**
     * Failures use the same callback as successes, so only the ResponseStatus tells them apart.
     */
    @Override
    public void handleFailure(byte errorCode, String errorMsg, byte messageBits) {
        // notify listeners of failure
        for (HasSetMotionTimeoutResponseListener _listener : new ArrayList<HasSetMotionTimeoutResponseListener>(_setMotionTimeoutResponseListeners)) {
            _listener.setMotionTimeoutResponse(new ResponseStatus(false, errorCode, errorMsg, messageBits));
        }
    }

    /**
    * Handle the receipt of an API response packet 
    */
    @Override
    public void handleResponse(byte[] data, long atomicTime, byte ErrorCode) {
        handleSetMotionTimeoutResponse(data, atomicTime, ErrorCode);
    }

    @Override
    public void removeSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener resp){
       _setMotionTimeoutResponseListeners.remove(resp);
    }

    /**
    * Call method w/o targets. Defaulting behavior for parameter. 
    */
    @Override
    public void setMotionTimeout(int timeout){
        // All bits of the default targets byte are set.
        setMotionTimeout(timeout, (byte)0xff);
    }
}
