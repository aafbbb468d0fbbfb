/*
 * Listens for an unsolicited reply that carries three two-byte version fields and passes the
 * decoded values to the listeners a caller has added. The constructor hands the object to the
 * toy's registerApiCommand under the pair 0x11/0x25. The class has no send method, so values only
 * arrive when the toy calls handleResponse, which decodes and then notifies. On handleFailure,
 * listeners get a failed ResponseStatus and null args. The listener list is the only shared state
 * between the add/remove methods and both dispatch paths.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetSecondaryMcuBootloaderVersionNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionNotifyListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetSecondaryMcuBootloaderVersionNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetSecondaryMcuBootloaderVersionNotifyCommand implements HasGetSecondaryMcuBootloaderVersionNotifyCommand, HasGetSecondaryMcuBootloaderVersionNotifyWithTargetsCommand, HasCommandListenerHandler {
    public Toy _toy;
    /**
     * Each listener appears at most once, because add checks contains first. Dispatch loops work
     * on a copy of this list, so a listener may add or remove listeners while it is being called
     * without a ConcurrentModificationException.
     */
    public List<HasGetSecondaryMcuBootloaderVersionNotifyListener> _getSecondaryMcuBootloaderVersionNotifyListeners = new ArrayList<HasGetSecondaryMcuBootloaderVersionNotifyListener>();
    public GetSecondaryMcuBootloaderVersionNotifyCommand(Toy toy) {
        this._toy = toy;
        // Field initializers run before this body, so the listener list already exists when the
        // object is passed out here.
        _toy.registerApiCommand((byte)0x11,(byte)0x25,this);
    }

    /*********************************************
     * Start of Get Secondary MCU Bootloader Version Notify Methods
     *********************************************/
    
    public void addGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener) {
        // contains uses equals, so adding an equal listener a second time does nothing.
        if (!_getSecondaryMcuBootloaderVersionNotifyListeners.contains(listener))
            _getSecondaryMcuBootloaderVersionNotifyListeners.add(listener);
    }
    public void removeGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener) {
        // An absent listener is ignored, since List.remove just returns false.
        _getSecondaryMcuBootloaderVersionNotifyListeners.remove(listener);
    }
    private void handleGetSecondaryMcuBootloaderVersionNotify(byte[] data, long commandNumber, byte  responseHeader)
    {
        // A null payload or a command number of zero drops the message, and no listener is called
        // at all.
        if (data != null && commandNumber != 0) {
            int index = 0;
    
            // The second argument reads index before the third argument's index+=2 runs, so the
            // fields take offsets 0–2, 2–4 and 4–6. Given a 3-byte payload, the second slice is
            // padded with a zero byte by copyOfRange, and the third throws because its start of 4
            // is past the end.
            int versionMajor = PrivateUtilities.toInt(Arrays.copyOfRange(data, index, index+=2));
            int versionMinor = PrivateUtilities.toInt(Arrays.copyOfRange(data, index, index+=2));
            int updateMinor = PrivateUtilities.toInt(Arrays.copyOfRange(data, index, index+=2));
    
    
            for(final HasGetSecondaryMcuBootloaderVersionNotifyListener listener:new ArrayList<HasGetSecondaryMcuBootloaderVersionNotifyListener>(this._getSecondaryMcuBootloaderVersionNotifyListeners)) {
                listener.getSecondaryMcuBootloaderVersionNotify(new ResponseStatus(responseHeader),new GetSecondaryMcuBootloaderVersionNotifyListenerArgs(versionMajor,versionMinor,updateMinor));
            }
        }
    }
    
    /*********************************************
     * End of Get Secondary MCU Bootloader Version Notify Methods
     *********************************************/
     
    public void handleFailure(byte errorCode, String errorDescription, byte sourceCommand) {
         for(final HasGetSecondaryMcuBootloaderVersionNotifyListener listener:new ArrayList<HasGetSecondaryMcuBootloaderVersionNotifyListener>(this._getSecondaryMcuBootloaderVersionNotifyListeners)) {
            // Args are null on failure, so listeners must check the status before reading them.
            listener.getSecondaryMcuBootloaderVersionNotify(new ResponseStatus(false,errorCode,errorDescription,sourceCommand),null);
        }
    }
    public void handleResponse(byte[] data, long commandNumber, byte  responseHeader) {
        handleGetSecondaryMcuBootloaderVersionNotify(data, commandNumber, responseHeader); 
    }

}
