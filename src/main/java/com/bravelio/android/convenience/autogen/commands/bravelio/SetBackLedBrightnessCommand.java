package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetBackLedBrightnessResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasSetBackLedBrightnessWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Commandclass for SetBackLedBrightnessCommand
 *
 */
public class SetBackLedBrightnessCommand implements HasSetBackLedBrightnessCommand, HasSetBackLedBrightnessWithTargetsCommand, HasCommandListenerHandler{

    /**
     * Registration happens in the constructor, so the same Toy routes replies for this command to
     * this instance.
     */
    private Toy _toy;

    private List<HasSetBackLedBrightnessResponseListener> _setBackLedBrightnessResponseListeners = new ArrayList<HasSetBackLedBrightnessResponseListener>();

    /**
    * Full parameterized call with the target parameter applies the Targets as well. 
    */
    @Override
    public void setBackLedBrightness(short brightness, byte targets){
        byte[] _timeout = PrivateUtilities.unwrapByteList(SetBackLedBrightnessCommand.toByteList(brightness));
        _toy.sendApiCommand((byte) 2 , (byte) 33 , _timeout, targets);
    }

    /**
    * Traditional Constructor not needing the target parameter. 
    */
    public SetBackLedBrightnessCommand(Toy toy) {
        _toy = toy;
        // Registers this object for the same (2, 33) pair that setBackLedBrightness sends with. If
        // the two pairs drift apart, replies go elsewhere and these listeners are never called.
        toy.registerApiCommand((byte) 2 , (byte) 33, this);
    }

    /**
    * Call to notify the listener for this command 
    */
    private void handleSetBackLedBrightnessResponse(byte[] data, long atomicTime, byte ErrorCode){
        // Listeners are notified from a copy, so a listener that adds or removes listeners in its
        // callback does not cause a ConcurrentModificationException. Such changes apply from the
        // next response.
        List<HasSetBackLedBrightnessResponseListener> tmp = new ArrayList<HasSetBackLedBrightnessResponseListener> (_setBackLedBrightnessResponseListeners);
        for(HasSetBackLedBrightnessResponseListener _listener : tmp){
            _listener.setBackLedBrightnessResponse(new ResponseStatus(ErrorCode));
        }
    }

    /**
    * Flattening of function params into a single collection (ArrayList) of bytes. 
    */
    public static List<Byte> toByteList(short brightness){ 
        List<Byte> byteList = new ArrayList<Byte>();

        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(brightness)));

        return byteList;
    }

    /**
    * Class registers callback functions with a list of interested parties 
    */
    @Override
    public void addSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener resp){
        // The contains check keeps each listener (compared by equals) in the list once, so it is
        // notified once per response.
        if( !_setBackLedBrightnessResponseListeners.contains(resp) ){
            _setBackLedBrightnessResponseListeners.add(resp);
        }
    }

    /**
     * Failures arrive on the same callback as successes, so listeners tell them apart only by the
     * ResponseStatus they receive.
     */
    @Override
    public void handleFailure(byte errorCode, String errorMsg, byte messageBits) {
        // notify listeners of failure
        for (HasSetBackLedBrightnessResponseListener _listener : new ArrayList<HasSetBackLedBrightnessResponseListener>(_setBackLedBrightnessResponseListeners)) {
            _listener.setBackLedBrightnessResponse(new ResponseStatus(false, errorCode, errorMsg, messageBits));
        }
    }

    /**
    * Handle the receipt of an API response packet 
    */
    @Override
    public void handleResponse(byte[] data, long atomicTime, byte ErrorCode) {
        handleSetBackLedBrightnessResponse(data, atomicTime, ErrorCode);
    }

    @Override
    public void removeSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener resp){
       _setBackLedBrightnessResponseListeners.remove(resp);
    }

    /**
    * Call method w/o targets. Defaulting behavior for parameter. 
    */
    @Override
    public void setBackLedBrightness(short brightness){
        // The default targets byte has all eight bits set.
        setBackLedBrightness(brightness, (byte)0xff);
    }
}
