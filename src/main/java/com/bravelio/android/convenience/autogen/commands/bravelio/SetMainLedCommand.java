package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetMainLedResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasSetMainLedWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Commandclass for SetMainLedCommand
 *
 */
public class SetMainLedCommand implements HasSetMainLedCommand, HasSetMainLedWithTargetsCommand, HasCommandListenerHandler{

    private Toy _toy;

    private List<HasSetMainLedResponseListener> _setMainLedResponseListeners = new ArrayList<HasSetMainLedResponseListener>();

    /**
    * Full parameterized call with the target parameter applies the Targets as well. 
    */
    @Override
    public void setMainLed(short red, short green, short blue, byte targets){
        byte[] _timeout = PrivateUtilities.unwrapByteList(SetMainLedCommand.toByteList(red, green, blue));
        _toy.sendApiCommand((byte) 2 , (byte) 32 , _timeout, targets);
    }

    /**
    * Traditional Constructor not needing the target parameter. 
    */
    public SetMainLedCommand(Toy toy) {
        _toy = toy;
        // Registers for (2, 32), the same pair setMainLed sends with. Keep them identical or
        // replies will not reach these listeners.
        toy.registerApiCommand((byte) 2 , (byte) 32, this);
    }

    /**
    * Call to notify the listener for this command 
    */
    private void handleSetMainLedResponse(byte[] data, long atomicTime, byte ErrorCode){
        // A copy is iterated so listeners may add or remove listeners inside the callback without
        // a ConcurrentModificationException.
        List<HasSetMainLedResponseListener> tmp = new ArrayList<HasSetMainLedResponseListener> (_setMainLedResponseListeners);
        for(HasSetMainLedResponseListener _listener : tmp){
            _listener.setMainLedResponse(new ResponseStatus(ErrorCode));
        }
    }

    /**
    * Flattening of function params into a single collection (ArrayList) of bytes. 
    */
    public static List<Byte> toByteList(short red, short green, short blue){ 
        // Bytes go out as red, green, blue in that order, so swapping these calls swaps the
        // channels. Each value passes through convertShortToByte with no range check here.
        List<Byte> byteList = new ArrayList<Byte>();

        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(red)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(green)));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(blue)));

        return byteList;
    }

    /**
    * Class registers callback functions with a list of interested parties 
    */
    @Override
    public void addSetMainLedResponseListener(HasSetMainLedResponseListener resp){
        // Each listener (by equals) is stored once, so it is called once per response.
        if( !_setMainLedResponseListeners.contains(resp) ){
            _setMainLedResponseListeners.add(resp);
        }
    }

    /**
     * Failures and successes share setMainLedResponse, told apart only by the ResponseStatus.
     */
    @Override
    public void handleFailure(byte errorCode, String errorMsg, byte messageBits) {
        // notify listeners of failure
        for (HasSetMainLedResponseListener _listener : new ArrayList<HasSetMainLedResponseListener>(_setMainLedResponseListeners)) {
            _listener.setMainLedResponse(new ResponseStatus(false, errorCode, errorMsg, messageBits));
        }
    }

    /**
    * Handle the receipt of an API response packet 
    */
    @Override
    public void handleResponse(byte[] data, long atomicTime, byte ErrorCode) {
        handleSetMainLedResponse(data, atomicTime, ErrorCode);
    }

    @Override
    public void removeSetMainLedResponseListener(HasSetMainLedResponseListener resp){
       _setMainLedResponseListeners.remove(resp);
    }

    /**
    * Call method w/o targets. Defaulting behavior for parameter. 
    */
    @Override
    public void setMainLed(short red, short green, short blue){
        // The default targets byte has all eight bits set.
        setMainLed(red, green, blue, (byte)0xff);
    }
}
