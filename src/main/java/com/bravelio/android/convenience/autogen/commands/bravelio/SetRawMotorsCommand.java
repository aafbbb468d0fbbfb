/*
 * Builds a four-field payload with a mode and a power for each of two motors, sends it through the
 * shared Toy under the command pair 2/51, and reports replies to registered listeners. The
 * constructor registers this object under that pair, and handleResponse or handleFailure then
 * builds a ResponseStatus for each listener from a copy of the list.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.autogen.targets.bravelio.HasSetRawMotorsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Commandclass for SetRawMotorsCommand
 *
 */
public class SetRawMotorsCommand implements HasSetRawMotorsCommand, HasSetRawMotorsWithTargetsCommand, HasCommandListenerHandler{

    private Toy _toy;

    private List<HasSetRawMotorsResponseListener> _setRawMotorsResponseListeners = new ArrayList<HasSetRawMotorsResponseListener>();

    /**
    * Full parameterized call with the target parameter applies the Targets as well. 
    */
    @Override
    public void setRawMotors(BravelioEnums.RawMotorModes lMode, short lPower, BravelioEnums.RawMotorModes rMode, short rPower, byte targets){
        // The flattened List<Byte> is unwrapped into the array that sendApiCommand expects.
        byte[] _timeout = PrivateUtilities.unwrapByteList(SetRawMotorsCommand.toByteList(lMode, lPower, rMode, rPower));
        _toy.sendApiCommand((byte) 2 , (byte) 51 , _timeout, targets);
    }

    /**
    * Traditional Constructor not needing the target parameter. 
    */
    public SetRawMotorsCommand(Toy toy) {
        _toy = toy;
        // Must keep the same 2/51 pair used when sending.
        toy.registerApiCommand((byte) 2 , (byte) 51, this);
    }

    /**
    * Call to notify the listener for this command 
    */
    private void handleSetRawMotorsResponse(byte[] data, long atomicTime, byte ErrorCode){
        List<HasSetRawMotorsResponseListener> tmp = new ArrayList<HasSetRawMotorsResponseListener> (_setRawMotorsResponseListeners);
        for(HasSetRawMotorsResponseListener _listener : tmp){
            // The listener receives a status built only from ErrorCode.
            _listener.setRawMotorsResponse(new ResponseStatus(ErrorCode));
        }
    }

    /**
    * Flattening of function params into a single collection (ArrayList) of bytes. 
    */
    public static List<Byte> toByteList(BravelioEnums.RawMotorModes lMode, short lPower, BravelioEnums.RawMotorModes rMode, short rPower){ 
        List<Byte> byteList = new ArrayList<Byte>();

        // Layout is lMode, lPower, rMode, rPower; a null mode throws NullPointerException at
        // getIndex, and the byte cast keeps only the low 8 bits of the index.
        byteList.addAll(PrivateUtilities.toByteList((byte)lMode.getIndex()));
        // Each power goes through convertShortToByte before being turned into bytes.
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(lPower)));
        byteList.addAll(PrivateUtilities.toByteList((byte)rMode.getIndex()));
        byteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(rPower)));

        return byteList;
    }

    /**
    * Class registers callback functions with a list of interested parties 
    */
    @Override
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener resp){
        if( !_setRawMotorsResponseListeners.contains(resp) ){
            _setRawMotorsResponseListeners.add(resp);
        }
    }

    @Override
    public void handleFailure(byte errorCode, String errorMsg, byte messageBits) {
        // notify listeners of failure
        for (HasSetRawMotorsResponseListener _listener : new ArrayList<HasSetRawMotorsResponseListener>(_setRawMotorsResponseListeners)) {
            // Failure replies go to the same callback, marked false with the error code, message
            // and message bits.
            _listener.setRawMotorsResponse(new ResponseStatus(false, errorCode, errorMsg, messageBits));
        }
    }

    /**
    * Handle the receipt of an API response packet 
    */
    @Override
    public void handleResponse(byte[] data, long atomicTime, byte ErrorCode) {
        handleSetRawMotorsResponse(data, atomicTime, ErrorCode);
    }

    @Override
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener resp){
       // The add check prevents duplicates, so one removal fully unregisters a listener.
       _setRawMotorsResponseListeners.remove(resp);
    }

    /**
    * Call method w/o targets. Defaulting behavior for parameter. 
    */
    @Override
    public void setRawMotors(BravelioEnums.RawMotorModes lMode, short lPower, BravelioEnums.RawMotorModes rMode, short rPower){
        // Delegates with targets set to 0xff.
        setRawMotors(lMode, lPower, rMode, rPower, (byte)0xff);
    }
}
