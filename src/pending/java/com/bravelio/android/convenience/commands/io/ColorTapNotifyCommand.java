/*
 * Receives notifications from a toy under the pair (26, 30) and decodes six one-byte fields from
 * each payload. The fields are handed to every registered listener as ColorTapNotifyListenerArgs.
 * The class has no send method, so data enters only through handleResponse and handleFailure. Both
 * of these copy the listener list before calling out, and on failure listeners get an error
 * ResponseStatus with null arguments.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.ColorTapNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.io.HasColorTapNotifyListener;
import com.bravelio.android.convenience.targets.io.HasColorTapNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColorTapNotifyCommand implements HasColorTapNotifyCommand, HasColorTapNotifyWithTargetsCommand, HasCommandListenerHandler{

    public List<HasColorTapNotifyListener> _colorTapNotifyListeners;

    public Toy _toy;

    public ColorTapNotifyCommand(Toy toy){

        _colorTapNotifyListeners = new ArrayList<HasColorTapNotifyListener>();

        this._toy = toy;

        this._toy.registerApiCommand((byte)26, (byte)30, this);
    }

    /**
     * Returns without notifying anyone when data is null or responseId is 0. Otherwise fields 1 to
     * 6 come from byte offsets 0 to 5. Each field is a one-byte slice converted by
     * PrivateUtilities.toShort, and index advances by one per field.
     */
    private void handleColorTapNotify (byte[] data, long responseId, byte status) {

        if(data == null){
            return;
        }
        if(responseId == 0){
            return;
        }
        int index = 0;

        // copyOfRange zero-fills positions past the end of data and throws when the start offset
        // exceeds data.length. A payload of at least six bytes therefore supplies every field from
        // real bytes.
        byte[] dst1 = Arrays.copyOfRange(data, index, index+1);
        short field1 = com.bravelio.android.convenience.PrivateUtilities.toShort(dst1);
        index += dst1.length;

        byte[] dst2 = Arrays.copyOfRange(data, index, index+1);
        short field2 = com.bravelio.android.convenience.PrivateUtilities.toShort(dst2);
        index += dst2.length;

        byte[] dst3 = Arrays.copyOfRange(data, index, index+1);
        short field3 = com.bravelio.android.convenience.PrivateUtilities.toShort(dst3);
        index += dst3.length;

        byte[] dst4 = Arrays.copyOfRange(data, index, index+1);
        short field4 = com.bravelio.android.convenience.PrivateUtilities.toShort(dst4);
        index += dst4.length;

        byte[] dst5 = Arrays.copyOfRange(data, index, index+1);
        short field5 = com.bravelio.android.convenience.PrivateUtilities.toShort(dst5);
        index += dst5.length;

        byte[] dst6 = Arrays.copyOfRange(data, index, index+1);
        short field6 = com.bravelio.android.convenience.PrivateUtilities.toShort(dst6);
        index += dst6.length;

        // Copying first lets a listener add or remove listeners during its callback without
        // disturbing this loop.
        List<HasColorTapNotifyListener> listeners = new ArrayList<HasColorTapNotifyListener>(_colorTapNotifyListeners);
        for(HasColorTapNotifyListener listener : listeners){
            listener.colorTapNotify(new ResponseStatus(status), new ColorTapNotifyListenerArgs(field1, field2, field3, field4, field5, field6));

        }

    }

    /**
     * A listener already present by equals is not added again.
     */
    public void addColorTapNotifyListener(HasColorTapNotifyListener listener){
        if(!_colorTapNotifyListeners.contains(listener)){
            _colorTapNotifyListeners.add(listener);
        }
    }

    public void handleFailure(byte errorCode, String errorDescription, byte responseID){
        List<HasColorTapNotifyListener> listeners = new ArrayList<HasColorTapNotifyListener>(_colorTapNotifyListeners);
        for(HasColorTapNotifyListener listener : listeners){
            // The args are null on this path, so listeners must check the status before reading
            // them.
            listener.colorTapNotify(new ResponseStatus(false, errorCode, errorDescription, responseID), null);

        }
    }

    public void handleResponse(byte[] data, long responseId,  byte status){
        handleColorTapNotify(data, responseId, status);
    }

    /**
     * Removing an absent listener has no effect.
     */
    public void removeColorTapNotifyListener(HasColorTapNotifyListener listener){
        _colorTapNotifyListeners.remove(listener);
    }

}
