/*
 * Asks a toy for the fault status of one efuse and passes the decoded value to registered response
 * listeners. Construction registers the object with the toy under byte ids 19 and 40, which both
 * send methods repeat. Each send encodes the efuse enum's index as the payload. Replies are parsed
 * in handleResponse, and errors in handleFailure are reported with null arguments. Listener
 * callbacks always run over a snapshot of the shared listener list.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.GetEfuseFaultStatusResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetEfuseFaultStatusResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasGetEfuseFaultStatusWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetEfuseFaultStatusCommand implements HasGetEfuseFaultStatusCommand, HasGetEfuseFaultStatusWithTargetsCommand, HasCommandListenerHandler {

    //region Fields
    
    private Toy _toy;

    private List<HasGetEfuseFaultStatusResponseListener> _getEfuseFaultStatusResponseListeners = new ArrayList<HasGetEfuseFaultStatusResponseListener>();

    //endregion
    
    //region Constructor
    
    public GetEfuseFaultStatusCommand(Toy toy) {
        _toy = toy;
        // Registration must use the same 19/40 pair as the sends below; a null toy fails here with
        // NullPointerException.
        _toy.registerApiCommand((byte)19, (byte)40, this);
    }
    
    //endregion
    
    //region Command Methods

    private void handleGetEfuseFaultStatusResponse(byte[] data, long sequenceNumber, byte error) {
        // responses without data, without a sequence number or too short for the value are ignored
        if (data != null) {
            if (sequenceNumber != 0) {
                // arguments from byte array data
                short faultStatus = 0;
                byte[] faultStatusData = null;
                int data_index = 0;
                // A single byte is enough: an empty payload is dropped silently, and for a 3-byte
                // payload only byte 0 is decoded.
                if (data.length >= data_index + 1) {
                    faultStatusData = Arrays.copyOfRange(data, data_index, data_index + 1);
                    // How that one byte becomes a short, signed or not, is left to
                    // PrivateUtilities.toShort.
                    faultStatus = PrivateUtilities.toShort(faultStatusData);
                    data_index = data_index + faultStatusData.length;

                    // call all listeners to let them know that command has been finished. Pass listeners the arguments
                    ArrayList<HasGetEfuseFaultStatusResponseListener> listeners = new ArrayList<HasGetEfuseFaultStatusResponseListener>(_getEfuseFaultStatusResponseListeners);
                    // Because of the snapshot, a listener that removes itself mid-callback does
                    // not disturb this loop, and a listener added now is first called on the next
                    // response.
                    for (HasGetEfuseFaultStatusResponseListener listener : listeners) {
                        listener.getEfuseFaultStatusResponse(new ResponseStatus(error), new GetEfuseFaultStatusResponseListenerArgs(faultStatus));
                    }
                }
            }
        }
    }

    /**
     * Encodes the enum's index as a byte; values past 255 lose their high bits in the cast.
     */
    public static List<Byte> toByteList(PowerEnums.EfuseIds id_list) {
        ArrayList<Byte> byteList = new ArrayList<Byte>();
        byteList.addAll(PrivateUtilities.toByteList((byte)id_list.getIndex()));
        return byteList;
    }
    
    //endregion
    
    //region Listeners

    @Override
    public void addGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener) {
        // The contains check makes repeated adds of an equal listener harmless.
        if (_getEfuseFaultStatusResponseListeners.contains(listener) == false) {
            _getEfuseFaultStatusResponseListeners.add(listener);
        }
    }

    @Override
    public void removeGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener) {
        // Drops the first equal entry; a listener that was never added is simply ignored.
        _getEfuseFaultStatusResponseListeners.remove(listener);
    }
    
    //endregion
    
    //region Handle Failure

    @Override
    public void handleFailure(byte error, String responseData, byte macroID) {
        ArrayList<HasGetEfuseFaultStatusResponseListener> listeners = new ArrayList<HasGetEfuseFaultStatusResponseListener>(_getEfuseFaultStatusResponseListeners);
        for (HasGetEfuseFaultStatusResponseListener listener : listeners) {
            // Failure path: the status is constructed with false and the error fields, and the
            // args are null.
            listener.getEfuseFaultStatusResponse(new ResponseStatus(false, error, responseData, macroID), null);
        }
    }
    
     //endregion
    
    //region Handle Response

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte error) {
        handleGetEfuseFaultStatusResponse(data, sequenceNumber, error);
    }
    
    //endregion
    
    //region Get Efuse Fault Status Helper Method
    
    @Override
    public void getEfuseFaultStatus(PowerEnums.EfuseIds id_list, byte sequenceNumber) {
        List<Byte> byteList;
        byte[] bytes;
        
        byteList = toByteList(id_list);
        bytes = PrivateUtilities.unwrapByteList(byteList);

        _toy.sendApiCommand((byte)19, (byte)40, bytes, sequenceNumber);
    }

    @Override
    public void getEfuseFaultStatus(PowerEnums.EfuseIds id_list) {
        List<Byte> byteList;
        byte[] bytes;
        
        byteList = toByteList(id_list);
        bytes = PrivateUtilities.unwrapByteList(byteList);

        // Without a caller-supplied sequence number, the request goes out with 0xFF.
        _toy.sendApiCommand((byte)19, (byte)40, bytes, (byte)0xFF);
    }
    
    //endregion
}
