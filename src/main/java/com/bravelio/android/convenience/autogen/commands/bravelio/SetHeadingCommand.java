package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetHeadingResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasSetHeadingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Commandclass for SetHeadingCommand
 *
 */
public class SetHeadingCommand implements HasSetHeadingCommand, HasSetHeadingWithTargetsCommand, HasCommandListenerHandler{

    private Toy _toy;

    private List<HasSetHeadingResponseListener> _setHeadingResponseListeners = new ArrayList<HasSetHeadingResponseListener>();

    /**
    * Full parameterized call with the target parameter applies the Targets as well. 
    */
    @Override
    public void setHeading(int heading, byte targets){
        byte[] _timeout = PrivateUtilities.unwrapByteList(SetHeadingCommand.toByteList(heading));
        _toy.sendApiCommand((byte) 2 , (byte) 1 , _timeout, targets);
    }

    /**
    * Traditional Constructor not needing the target parameter. 
    */
    public SetHeadingCommand(Toy toy) {
        _toy = toy;
        // Registers for (2, 1), matching the pair setHeading sends with. Changing one without the
        // other leaves listeners unnotified.
        toy.registerApiCommand((byte) 2 , (byte) 1, this);
    }

    /**
    * Call to notify the listener for this command 
    */
    private void handleSetHeadingResponse(byte[] data, long atomicTime, byte ErrorCode){
        // Notifying from a copy lets callbacks change the listener list without a
        // ConcurrentModificationException.
        List<HasSetHeadingResponseListener> tmp = new ArrayList<HasSetHeadingResponseListener> (_setHeadingResponseListeners);
        for(HasSetHeadingResponseListener _listener : tmp){
            _listener.setHeadingResponse(new ResponseStatus(ErrorCode));
        }
    }

    /**
    * Flattening of function params into a single collection (ArrayList) of bytes. 
    */
    public static List<Byte> toByteList(int heading){ 
        List<Byte> byteList = new ArrayList<Byte>();

        // The heading is not range-checked here. Whatever int the caller passes goes straight to
        // convertIntToShort.
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(heading)));

        return byteList;
    }

    /**
    * Class registers callback functions with a list of interested parties 
    */
    @Override
    public void addSetHeadingResponseListener(HasSetHeadingResponseListener resp){
        // The duplicate check means adding the same listener twice still yields one notification.
        if( !_setHeadingResponseListeners.contains(resp) ){
            _setHeadingResponseListeners.add(resp);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMsg, byte messageBits) {
        // notify listeners of failure
        for (HasSetHeadingResponseListener _listener : new ArrayList<HasSetHeadingResponseListener>(_setHeadingResponseListeners)) {
            _listener.setHeadingResponse(new ResponseStatus(false, errorCode, errorMsg, messageBits));
        }
    }

    /**
    * Handle the receipt of an API response packet 
    */
    @Override
    public void handleResponse(byte[] data, long atomicTime, byte ErrorCode) {
        handleSetHeadingResponse(data, atomicTime, ErrorCode);
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    @Override
    public void removeSetHeadingResponseListener(HasSetHeadingResponseListener resp){
       _setHeadingResponseListeners.remove(resp);
    }

    /**
    * Call method w/o targets. Defaulting behavior for parameter. 
    */
    @Override
    public void setHeading(int heading){
        // The default targets byte has every bit set.
        setHeading(heading, (byte)0xff);
    }
}
