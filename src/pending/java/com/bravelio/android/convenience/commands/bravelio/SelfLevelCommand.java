/*
 * Builds, sends and tracks self-level requests under command pair 0x02/0x09. toByteList packs the
 * four booleans into the low bits of one flags byte and appends the three short values. Both
 * selfLevel overloads send that payload, one with target 0xFF and one with the caller's target.
 * Replies and failures come back through handleResponse and handleFailure, which notify a copy of
 * the shared listener list with a status only.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.bravelio.HasSelfLevelResponseListener;
import com.bravelio.android.convenience.targets.bravelio.HasSelfLevelWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SelfLevelCommand implements HasSelfLevelCommand, HasSelfLevelWithTargetsCommand, HasCommandListenerHandler {

    public Toy _toy;

    public SelfLevelCommand(Toy toy) {
        _toy = toy;
        // Registers under the same byte pair that both selfLevel overloads send.
        _toy.registerApiCommand((byte) 0x02, (byte) 0x09, this);
    }

    public List<HasSelfLevelResponseListener> _selfLevelResponseListeners = new ArrayList<HasSelfLevelResponseListener>();

    private void handleSelfLevelResponse(byte[] data, long seq, byte response) {


        // Only the response byte is used; data and seq are ignored.
        for (HasSelfLevelResponseListener listener : new ArrayList<HasSelfLevelResponseListener>(_selfLevelResponseListeners)) {
            listener.selfLevelResponse(new ResponseStatus(response));
        }
    }





    public static List<Byte> toByteList(boolean options, boolean angleLimit, boolean p1, boolean p2, short timeOut, short trueTimeOut, short p3) {
        List<Byte> request = new ArrayList<Byte>();

        // Each boolean sets one bit: options 1, angleLimit 2, p1 4, p2 8. With options and p1 true
        // and the rest false, options_b is 1 | 4 = 5. All four true gives 15, so the value always
        // fits in the single byte it is cast to.
        short options_b = 0;
        if(options) {
            options_b =  (short) (options_b | 1);
        }

        if(angleLimit) {
            options_b =  (short) (options_b | 2);
        }

        if(p1) {
            options_b =  (short) (options_b | 4);
        }

        if(p2) {
            options_b =  (short) (options_b | 8);
        }

        // The flags byte comes first, followed by timeOut, trueTimeOut and p3 in that order. A
        // reader that takes the fields by position depends on this order.
        request.addAll(PrivateUtilities.wrapByteArray(PrivateUtilities.toByteArray((byte) options_b)));
        request.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(timeOut)));

        request.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(trueTimeOut)));

        request.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(p3)));
        return request;
    }


    @Override
    public void addSelfLevelResponseListener(HasSelfLevelResponseListener listener) {
        // A listener that is already registered is not added a second time.
        if(!_selfLevelResponseListeners.contains(listener)) {
            _selfLevelResponseListeners.add(listener);
        }
    }



  @Override
  public void selfLevel(boolean options, boolean angleLimit, boolean p1, boolean p2, short timeOut, short trueTimeOut, short p3) {
    byte[] request = PrivateUtilities.unwrapByteList(toByteList(options, angleLimit, p1, p2, timeOut, trueTimeOut, p3));
    // The untargeted overload sends with target 0xFF.
    _toy.sendApiCommand((byte) 0x02, (byte) 0x09, request, (byte) 0xFF);
  }
    @Override
    public void selfLevel(boolean options, boolean angleLimit, boolean p1, boolean p2, short timeOut, short trueTimeOut, short p3, byte target)  {
        byte[] request = PrivateUtilities.unwrapByteList(toByteList(options, angleLimit, p1, p2, timeOut, trueTimeOut, p3));
        _toy.sendApiCommand((byte) 0x02, (byte) 0x09, request, (byte) target);
    }
    @Override
    public void handleFailure(byte code, String message, byte seq) {
        for (HasSelfLevelResponseListener listener : new ArrayList<HasSelfLevelResponseListener>(_selfLevelResponseListeners)) {
            // Every listener gets a failed status built from the code, message and sequence passed
            // in.
            listener.selfLevelResponse(new ResponseStatus(false, code, message, seq));
        }
    }

    @Override
    public void handleResponse(byte[] data, long seq, byte response) {
        handleSelfLevelResponse(data, seq, response);
    }




    @Override
    public void removeSelfLevelResponseListener(HasSelfLevelResponseListener listener) {
        // Removing a listener that is not registered does nothing.
        _selfLevelResponseListeners.remove(listener);
    }

}
