/*
 * Sends a single index value to a Toy under the code pair (26, 51) and reports each reply to
 * registered listeners. The constructor registers this object with the toy so that replies and
 * failures for that pair come back through handleResponse and handleFailure. The send methods
 * encode the index with toByteList and differ only in the device argument. Both dispatch paths
 * iterate over a snapshot of the shared listener list.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener;
import com.bravelio.android.convenience.targets.io.HasPlayCompressedFramePlayerFrameWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class PlayCompressedFramePlayerFrameCommand implements HasPlayCompressedFramePlayerFrameCommand, HasPlayCompressedFramePlayerFrameWithTargetsCommand, HasCommandListenerHandler {
   
     /**
      * Mutated by add and remove, and read by both dispatch paths. Duplicates are kept out by an
      * equals check on add.
      */
     public List<HasPlayCompressedFramePlayerFrameResponseListener> _playCompressedFramePlayerFrameResponseListeners = new ArrayList<HasPlayCompressedFramePlayerFrameResponseListener>();
     public Toy _toy;
    
     public PlayCompressedFramePlayerFrameCommand(Toy toy) {
         _toy = toy;
        // This pair must match the one in both playCompressedFramePlayerFrame overloads.
        _toy.registerApiCommand((byte)26,(byte)51,this);
     }
     
     private void handlePlayCompressedFramePlayerFrameResponse(byte[] data, long timestamp, byte succeeded) {
         // A copy is taken so listeners may unregister themselves during the callback without
         // breaking the loop.
         List<HasPlayCompressedFramePlayerFrameResponseListener> tempListeners = new ArrayList<HasPlayCompressedFramePlayerFrameResponseListener>(_playCompressedFramePlayerFrameResponseListeners);
         for (HasPlayCompressedFramePlayerFrameResponseListener listener : tempListeners) {
             listener.playCompressedFramePlayerFrameResponse(new ResponseStatus(succeeded));
         }
     }
     
     /**
      * The int is first passed through PrivateUtilities.convertIntToShort, and only the bytes
      * produced from that result form the payload. Nothing else is appended.
      */
     public static List<Byte> toByteList(int idx) {
         List<Byte> tempByteList = new ArrayList<Byte>();
             tempByteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertIntToShort(idx)));
         return tempByteList;
     }
     
     @Override
     public void addPlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener listener){
         // Guards against double registration, which would otherwise make one listener hear each
         // reply twice.
         if(!_playCompressedFramePlayerFrameResponseListeners.contains(listener))
         {
            _playCompressedFramePlayerFrameResponseListeners.add(listener);
         }
     }
         
     @Override
     public void handleFailure(byte apiCode_dataIndex, String error_errorCode, byte sequenceNumber_errorCode){
         // Every listener receives a failure status carrying false plus the three values given
         // here, through the same method used for successes.
         List<HasPlayCompressedFramePlayerFrameResponseListener> tempListeners = new ArrayList<HasPlayCompressedFramePlayerFrameResponseListener>(_playCompressedFramePlayerFrameResponseListeners);
         for (HasPlayCompressedFramePlayerFrameResponseListener listener : tempListeners) {
             listener.playCompressedFramePlayerFrameResponse(new ResponseStatus( false, apiCode_dataIndex, error_errorCode, sequenceNumber_errorCode));
         }
     }
 
     @Override
     public void handleResponse(byte[] data, long timestamp,byte succeeded) {
         handlePlayCompressedFramePlayerFrameResponse(data,timestamp,succeeded);
     }
     
     @Override
     public void playCompressedFramePlayerFrame(int idx){
         byte[] data = PrivateUtilities.unwrapByteList(toByteList(idx));
         // -1 fills the device slot here. The targeted overload below sends the caller's deviceID
         // instead.
         _toy.sendApiCommand((byte)26, (byte)51, data,(byte)-1);
     }
     
     @Override
     public void removePlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener listener) {
            // Removing an absent listener is a no-op.
            _playCompressedFramePlayerFrameResponseListeners.remove(listener);
     }

    @Override
    public void playCompressedFramePlayerFrame(int idx, byte deviceID) {
         byte[] data = PrivateUtilities.unwrapByteList(toByteList(idx));
         _toy.sendApiCommand((byte)26, (byte)51, data, deviceID);
    }
}
