/*
 * Sends one byte taken from a palette enum value to a Toy under the code pair (26, 72) and reports
 * each reply to registered listeners. The constructor registers this object with the toy so that
 * replies and failures for that pair come back to handleResponse and handleFailure. Both
 * saveColorPalette overloads build the payload through toByteList and differ only in the device
 * value. Listener dispatch iterates over a copy of the shared list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasSaveColorPaletteResponseListener;
import com.bravelio.android.convenience.targets.io.HasSaveColorPaletteWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SaveColorPaletteCommand implements HasSaveColorPaletteCommand, HasSaveColorPaletteWithTargetsCommand, HasCommandListenerHandler {
   
     /**
      * Shared by the add and remove methods and both handlers. Duplicates are blocked by an equals
      * check in add.
      */
     public List<HasSaveColorPaletteResponseListener> _saveColorPaletteResponseListeners = new ArrayList<HasSaveColorPaletteResponseListener>();
     public Toy _toy;
    
     public SaveColorPaletteCommand(Toy toy) {
         _toy = toy;
        // This must stay equal to the pair in both saveColorPalette overloads.
        _toy.registerApiCommand((byte)26,(byte)72,this);
     }
     
     private void handleSaveColorPaletteResponse(byte[] data, long timestamp, byte succeeded) {
         // The list is copied so a listener can change it during notification. Only the succeeded
         // byte is used.
         List<HasSaveColorPaletteResponseListener> tempListeners = new ArrayList<HasSaveColorPaletteResponseListener>(_saveColorPaletteResponseListeners);
         for (HasSaveColorPaletteResponseListener listener : tempListeners) {
             listener.saveColorPaletteResponse(new ResponseStatus(succeeded));
         }
     }
     
     /**
      * The payload is the enum's index narrowed to one byte. The cast keeps only the low 8 bits,
      * so for example an index of 3 gives 3, while 200 would give -56. A null pattern throws
      * NullPointerException at getIndex.
      */
     public static List<Byte> toByteList(IoEnums.SpecdrumsColorPaletteIndicies pattern) {
         List<Byte> tempByteList = new ArrayList<Byte>();
             tempByteList.addAll(PrivateUtilities.toByteList((byte) pattern.getIndex()));
         return tempByteList;
     }
     
     @Override
     public void addSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listener){
         // Prevents one listener from being registered, and therefore notified, more than once.
         if(!_saveColorPaletteResponseListeners.contains(listener))
         {
            _saveColorPaletteResponseListeners.add(listener);
         }
     }
         
     @Override
     public void handleFailure(byte apiCode_dataIndex, String error_errorCode, byte sequenceNumber_errorCode){
         // A failure goes to the same callback as a success, as a status built from false and the
         // three failure values.
         List<HasSaveColorPaletteResponseListener> tempListeners = new ArrayList<HasSaveColorPaletteResponseListener>(_saveColorPaletteResponseListeners);
         for (HasSaveColorPaletteResponseListener listener : tempListeners) {
             listener.saveColorPaletteResponse(new ResponseStatus( false, apiCode_dataIndex, error_errorCode, sequenceNumber_errorCode));
         }
     }
 
     @Override
     public void handleResponse(byte[] data, long timestamp,byte succeeded) {
         handleSaveColorPaletteResponse(data,timestamp,succeeded);
     }
     
     @Override
     public void saveColorPalette(IoEnums.SpecdrumsColorPaletteIndicies pattern){
         byte[] data = PrivateUtilities.unwrapByteList(toByteList(pattern));
         // -1 is the device value used when the caller supplies none. The targeted overload passes
         // deviceID instead.
         _toy.sendApiCommand((byte)26, (byte)72, data,(byte)-1);
     }
     
     @Override
     public void removeSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listener) {
            _saveColorPaletteResponseListeners.remove(listener);
     }

    @Override
    public void saveColorPalette(IoEnums.SpecdrumsColorPaletteIndicies pattern, byte deviceID) {
         byte[] data = PrivateUtilities.unwrapByteList(toByteList(pattern));
         _toy.sendApiCommand((byte)26, (byte)72, data, deviceID);
    }
}
