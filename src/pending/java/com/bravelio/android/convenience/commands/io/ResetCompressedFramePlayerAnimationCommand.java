/*
 * Sends a command with no payload to a Toy under the code pair (26, 56) and notifies registered
 * listeners of the result. The constructor registers this object with the toy, so responses and
 * failures for that pair are delivered to handleResponse and handleFailure. Each delivery walks a
 * copy of the listener list and hands every listener a fresh ResponseStatus. The two
 * resetCompressedFramePlayerAnimation overloads differ only in the device value they pass.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasResetCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.targets.io.HasResetCompressedFramePlayerAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ResetCompressedFramePlayerAnimationCommand implements HasResetCompressedFramePlayerAnimationCommand, HasResetCompressedFramePlayerAnimationWithTargetsCommand, HasCommandListenerHandler {
   
     /**
      * The equals check in add keeps duplicates out, and remove takes out one matching entry.
      */
     public List<HasResetCompressedFramePlayerAnimationResponseListener> _resetCompressedFramePlayerAnimationResponseListeners = new ArrayList<HasResetCompressedFramePlayerAnimationResponseListener>();
     public Toy _toy;
    
     public ResetCompressedFramePlayerAnimationCommand(Toy toy) {
         _toy = toy;
        // Keep this pair in step with the codes in both send overloads.
        _toy.registerApiCommand((byte)26,(byte)56,this);
     }
     
     private void handleResetCompressedFramePlayerAnimationResponse(byte[] data, long timestamp, byte succeeded) {
         // Copying first means a listener that adds or removes listeners during its callback does
         // not disturb this loop. Only the succeeded byte is used.
         List<HasResetCompressedFramePlayerAnimationResponseListener> tempListeners = new ArrayList<HasResetCompressedFramePlayerAnimationResponseListener>(_resetCompressedFramePlayerAnimationResponseListeners);
         for (HasResetCompressedFramePlayerAnimationResponseListener listener : tempListeners) {
             listener.resetCompressedFramePlayerAnimationResponse(new ResponseStatus(succeeded));
         }
     }
     
     @Override
     public void addResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener listener){
         // Without this check the same listener could be stored twice and receive each result
         // twice.
         if(!_resetCompressedFramePlayerAnimationResponseListeners.contains(listener))
         {
            _resetCompressedFramePlayerAnimationResponseListeners.add(listener);
         }
     }
         
     @Override
     public void handleFailure(byte apiCode_dataIndex, String error_errorCode, byte sequenceNumber_errorCode){
         // A failure reaches listeners through the same method as a success, with a status built
         // from false and the three given values.
         List<HasResetCompressedFramePlayerAnimationResponseListener> tempListeners = new ArrayList<HasResetCompressedFramePlayerAnimationResponseListener>(_resetCompressedFramePlayerAnimationResponseListeners);
         for (HasResetCompressedFramePlayerAnimationResponseListener listener : tempListeners) {
             listener.resetCompressedFramePlayerAnimationResponse(new ResponseStatus( false, apiCode_dataIndex, error_errorCode, sequenceNumber_errorCode));
         }
     }
 
     @Override
     public void handleResponse(byte[] data, long timestamp,byte succeeded) {
         handleResetCompressedFramePlayerAnimationResponse(data,timestamp,succeeded);
     }
     
     @Override
     public void resetCompressedFramePlayerAnimation(){
         // null data means the command carries no payload bytes. -1 is the device value used when
         // no deviceID is supplied.
         _toy.sendApiCommand((byte)26, (byte)56, null,(byte)-1);
     }
     
     @Override
     public void removeResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener listener) {
            _resetCompressedFramePlayerAnimationResponseListeners.remove(listener);
     }

    @Override
    public void resetCompressedFramePlayerAnimation(byte deviceID) {
         // Same command and empty payload, sent with the caller's deviceID.
         _toy.sendApiCommand((byte)26, (byte)56, null, deviceID);
    }
}
