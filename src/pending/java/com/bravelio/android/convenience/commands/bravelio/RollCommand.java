/*
 * Builds and sends roll requests under command pair 0x02/0x30 and reports each outcome to
 * registered listeners. toByteList serializes the four arguments into a byte list, which both roll
 * overloads unwrap into the request array. The two overloads differ only in the target byte.
 * Replies reach handleResponse, which passes on only the status. Failures reach handleFailure.
 * Both walk a copy of the shared listener list.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasRollResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasRollWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class RollCommand implements HasRollCommand, HasRollWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;

    public RollCommand(Toy toy) {
        _toy = toy;
        // Registers this handler with the Toy under the same byte pair that both roll overloads
        // send.
        _toy.registerApiCommand((byte) 0x02, (byte) 0x30, this);
    }

    public List<HasRollResponseListener> _rollResponseListeners = new ArrayList<HasRollResponseListener>();

    private void handleRollResponse(byte[] data, long seq, byte response) {


        // The reply payload and sequence number are not read; listeners get only the response
        // status. Iterating over a copy lets them unsubscribe during the callback.
        for (HasRollResponseListener listener : new ArrayList<HasRollResponseListener>(_rollResponseListeners)) {
            listener.rollResponse(new ResponseStatus(response));
        }
    }





    /**
     * Fields are written in the order velocity, heading, roll mode, reverse flag. Each enum is
     * sent as its index cast to a byte, so an index above 255 keeps only its low eight bits.
     */
    public static List<Byte> toByteList(short velocity, short heading, BravelioEnums.RollModes state, BravelioEnums.ReverseFlags reverseFlag) {
        List<Byte> request = new ArrayList<Byte>();

        request.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(velocity)));
        request.addAll(PrivateUtilities.toByteList(heading));
        request.addAll(PrivateUtilities.toByteList((byte) state.getIndex()));
        request.addAll(PrivateUtilities.toByteList((byte) reverseFlag.getIndex()));

        return request;
    }


    @Override
    public void addRollResponseListener(HasRollResponseListener listener) {
        if(!_rollResponseListeners.contains(listener)) {
            _rollResponseListeners.add(listener);
        }
    }



    @Override
    public void roll(short velocity, short heading, BravelioEnums.RollModes state, BravelioEnums.ReverseFlags reverseFlag){
        byte[] request = PrivateUtilities.unwrapByteList(toByteList(velocity, heading, state, reverseFlag));
        // The untargeted overload uses 0xFF as the target; the overload below sends the same
        // payload with the caller's target.
        _toy.sendApiCommand((byte) 0x02, (byte) 0x30, request, (byte) 0xFF);
    }
    @Override
    public void roll(short velocity, short heading, BravelioEnums.RollModes state, BravelioEnums.ReverseFlags reverseFlag, byte target)  {
        byte[] request = PrivateUtilities.unwrapByteList(toByteList(velocity, heading, state, reverseFlag));
        _toy.sendApiCommand((byte) 0x02, (byte) 0x30, request, (byte) target);
    }
    @Override
    public void handleFailure(byte code, String message, byte seq) {
        for (HasRollResponseListener listener : new ArrayList<HasRollResponseListener>(_rollResponseListeners)) {
            // The failed status carries the code, message and sequence that the caller passed in,
            // and no payload.
            listener.rollResponse(new ResponseStatus(false, code, message, seq));
        }
    }

    @Override
    public void handleResponse(byte[] data, long seq, byte response) {
        handleRollResponse(data, seq, response);
    }




    @Override
    public void removeRollResponseListener(HasRollResponseListener listener) {
        _rollResponseListeners.remove(listener);
    }

}
