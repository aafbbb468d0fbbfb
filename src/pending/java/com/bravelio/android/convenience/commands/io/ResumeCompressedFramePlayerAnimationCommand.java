/*
 * Sends a command with no payload to a Toy under the code pair (26, 55) and relays the result to
 * registered listeners. The constructor registers this object with the toy, so handleResponse and
 * handleFailure receive the replies for that pair. Both handlers snapshot the listener list and
 * pass each listener a new ResponseStatus. The targeted and untargeted resume methods differ only
 * in the device value they pass.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasResumeCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.targets.io.HasResumeCompressedFramePlayerAnimationWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ResumeCompressedFramePlayerAnimationCommand implements HasResumeCompressedFramePlayerAnimationCommand, HasResumeCompressedFramePlayerAnimationWithTargetsCommand, HasCommandListenerHandler {
   
     /**
      * Written by add and remove and read by both handlers. add keeps one entry per equal
      * listener.
      */
     public List<HasResumeCompressedFramePlayerAnimationResponseListener> _resumeCompressedFramePlayerAnimationResponseListeners = new ArrayList<HasResumeCompressedFramePlayerAnimationResponseListener>();
     public Toy _toy;
    
     public ResumeCompressedFramePlayerAnimationCommand(Toy toy) {
         _toy = toy;
        // Both resumeCompressedFramePlayerAnimation overloads use this same pair.
        _toy.registerApiCommand((byte)26,(byte)55,this);
     }
     
     private void handleResumeCompressedFramePlayerAnimationResponse(byte[] data, long timestamp, byte succeeded) {
         // The snapshot lets listeners unregister inside the callback safely for this loop. The
         // data and timestamp arguments are not used.
         List<HasResumeCompressedFramePlayerAnimationResponseListener> tempListeners = new ArrayList<HasResumeCompressedFramePlayerAnimationResponseListener>(_resumeCompressedFramePlayerAnimationResponseListeners);
         for (HasResumeCompressedFramePlayerAnimationResponseListener listener : tempListeners) {
             listener.resumeCompressedFramePlayerAnimationResponse(new ResponseStatus(succeeded));
         }
     }
     
     @Override
     public void addResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener listener){
         if(!_resumeCompressedFramePlayerAnimationResponseListeners.contains(listener))
         {
            _resumeCompressedFramePlayerAnimationResponseListeners.add(listener);
         }
     }
         
     @Override
     public void handleFailure(byte apiCode_dataIndex, String error_errorCode, byte sequenceNumber_errorCode){
         // Listeners receive failures through the success callback too, distinguished by a status
         // built with false and the three failure values.
         List<HasResumeCompressedFramePlayerAnimationResponseListener> tempListeners = new ArrayList<HasResumeCompressedFramePlayerAnimationResponseListener>(_resumeCompressedFramePlayerAnimationResponseListeners);
         for (HasResumeCompressedFramePlayerAnimationResponseListener listener : tempListeners) {
             listener.resumeCompressedFramePlayerAnimationResponse(new ResponseStatus( false, apiCode_dataIndex, error_errorCode, sequenceNumber_errorCode));
         }
     }
 
     @Override
     public void handleResponse(byte[] data, long timestamp,byte succeeded) {
         handleResumeCompressedFramePlayerAnimationResponse(data,timestamp,succeeded);
     }
     
     @Override
     public void resumeCompressedFramePlayerAnimation(){
         // There is no payload, so data is null. The device slot gets -1 here and deviceID in the
         // overload below.
         _toy.sendApiCommand((byte)26, (byte)55, null,(byte)-1);
     }
     
     @Override
     public void removeResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener listener) {
            // If the listener is not present, nothing changes.
            _resumeCompressedFramePlayerAnimationResponseListeners.remove(listener);
     }

    @Override
    public void resumeCompressedFramePlayerAnimation(byte deviceID) {
         _toy.sendApiCommand((byte)26, (byte)55, null, deviceID);
    }
}
