/*
 * Sends a command with no payload to a Toy under the code pair (26, 78) and forwards each outcome
 * to registered listeners. Construction registers this object with the toy, after which replies
 * arrive at handleResponse and failures at handleFailure. Both paths copy the listener list and
 * call releaseLedRequestsResponse on each entry with a ResponseStatus.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasReleaseLedRequestsResponseListener;
import com.bravelio.android.convenience.targets.io.HasReleaseLedRequestsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class ReleaseLedRequestsCommand implements HasReleaseLedRequestsCommand, HasReleaseLedRequestsWithTargetsCommand, HasCommandListenerHandler {
   
     /**
      * Shared by the add and remove methods and the two dispatch paths. add keeps entries distinct
      * by equals.
      */
     public List<HasReleaseLedRequestsResponseListener> _releaseLedRequestsResponseListeners = new ArrayList<HasReleaseLedRequestsResponseListener>();
     public Toy _toy;
    
     public ReleaseLedRequestsCommand(Toy toy) {
         _toy = toy;
        // The same pair is used by both releaseLedRequests overloads below.
        _toy.registerApiCommand((byte)26,(byte)78,this);
     }
     
     private void handleReleaseLedRequestsResponse(byte[] data, long timestamp, byte succeeded) {
         // The snapshot protects the loop if a listener changes the list while being notified. The
         // data and timestamp arguments are not passed on.
         List<HasReleaseLedRequestsResponseListener> tempListeners = new ArrayList<HasReleaseLedRequestsResponseListener>(_releaseLedRequestsResponseListeners);
         for (HasReleaseLedRequestsResponseListener listener : tempListeners) {
             listener.releaseLedRequestsResponse(new ResponseStatus(succeeded));
         }
     }
     
     @Override
     public void addReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener listener){
         if(!_releaseLedRequestsResponseListeners.contains(listener))
         {
            _releaseLedRequestsResponseListeners.add(listener);
         }
     }
         
     @Override
     public void handleFailure(byte apiCode_dataIndex, String error_errorCode, byte sequenceNumber_errorCode){
         // Failure statuses are built with false and the three failure values, and go through the
         // same callback as successes.
         List<HasReleaseLedRequestsResponseListener> tempListeners = new ArrayList<HasReleaseLedRequestsResponseListener>(_releaseLedRequestsResponseListeners);
         for (HasReleaseLedRequestsResponseListener listener : tempListeners) {
             listener.releaseLedRequestsResponse(new ResponseStatus( false, apiCode_dataIndex, error_errorCode, sequenceNumber_errorCode));
         }
     }
 
     @Override
     public void handleResponse(byte[] data, long timestamp,byte succeeded) {
         handleReleaseLedRequestsResponse(data,timestamp,succeeded);
     }
     
     @Override
     public void releaseLedRequests(){
         // No payload is sent, so null is passed as data. -1 occupies the device slot that the
         // overload below fills with deviceID.
         _toy.sendApiCommand((byte)26, (byte)78, null,(byte)-1);
     }
     
     @Override
     public void removeReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener listener) {
            _releaseLedRequestsResponseListeners.remove(listener);
     }

    @Override
    public void releaseLedRequests(byte deviceID) {
         _toy.sendApiCommand((byte)26, (byte)78, null, deviceID);
    }
}
