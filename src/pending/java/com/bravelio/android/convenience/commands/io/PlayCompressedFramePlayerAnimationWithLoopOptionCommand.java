/*
 * Sends a two-part payload (an animation id and a flag) to a Toy and passes each reply to the
 * registered listeners. The constructor registers this object with the toy under the code pair
 * (26, 67), and both send overloads use that same pair. Outgoing data is built by toByteList and
 * turned into a byte array before sending. A reply arrives through handleResponse, or a failure
 * through handleFailure, and either one becomes a ResponseStatus handed to every listener. The
 * listener list is shared by the add and remove methods and by both dispatch paths.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener;
import com.bravelio.android.convenience.targets.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class PlayCompressedFramePlayerAnimationWithLoopOptionCommand implements HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand, HasPlayCompressedFramePlayerAnimationWithLoopOptionWithTargetsCommand, HasCommandListenerHandler {
   
     /**
      * Public and unsynchronized. The add method keeps it free of duplicates by equals, and remove
      * drops a single match.
      */
     public List<HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener> _playCompressedFramePlayerAnimationWithLoopOptionResponseListeners = new ArrayList<HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener>();
     public Toy _toy;
    
     public PlayCompressedFramePlayerAnimationWithLoopOptionCommand(Toy toy) {
         _toy = toy;
        // The same two codes appear in both send overloads. Change all three together so that
        // registration and sending keep using one pair.
        _toy.registerApiCommand((byte)26,(byte)67,this);
     }
     
     private void handlePlayCompressedFramePlayerAnimationWithLoopOptionResponse(byte[] data, long timestamp, byte succeeded) {
         // Iterating over a copy lets a listener add or remove listeners inside its callback
         // without a ConcurrentModificationException on the live list. The data and timestamp
         // arguments are ignored, so only the succeeded byte reaches listeners.
         List<HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener> tempListeners = new ArrayList<HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener>(_playCompressedFramePlayerAnimationWithLoopOptionResponseListeners);
         for (HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener : tempListeners) {
             listener.playCompressedFramePlayerAnimationWithLoopOptionResponse(new ResponseStatus(succeeded));
         }
     }
     
     /**
      * Order matters: the bytes PrivateUtilities produces from the converted id come first, then
      * one flag byte. For example (5, true) gives the id's bytes followed by 1, and (5, false)
      * ends in 0.
      */
     public static List<Byte> toByteList(short animationIDOneByteMax, boolean overrideStaticPixels) {
         List<Byte> tempByteList = new ArrayList<Byte>();
             tempByteList.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(animationIDOneByteMax)));
             tempByteList.add((byte)( overrideStaticPixels ? 1 : 0));
         return tempByteList;
     }
     
     @Override
     public void addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener){
         // contains compares with equals, so registering the same listener twice leaves one entry
         // and it is called once per reply.
         if(!_playCompressedFramePlayerAnimationWithLoopOptionResponseListeners.contains(listener))
         {
            _playCompressedFramePlayerAnimationWithLoopOptionResponseListeners.add(listener);
         }
     }
         
     @Override
     public void handleFailure(byte apiCode_dataIndex, String error_errorCode, byte sequenceNumber_errorCode){
         // Failures use the same callback as successes. Each listener gets a status built with
         // false and the three failure values, so it must inspect the status to tell the two cases
         // apart.
         List<HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener> tempListeners = new ArrayList<HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener>(_playCompressedFramePlayerAnimationWithLoopOptionResponseListeners);
         for (HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener : tempListeners) {
             listener.playCompressedFramePlayerAnimationWithLoopOptionResponse(new ResponseStatus( false, apiCode_dataIndex, error_errorCode, sequenceNumber_errorCode));
         }
     }
 
     @Override
     public void handleResponse(byte[] data, long timestamp,byte succeeded) {
         handlePlayCompressedFramePlayerAnimationWithLoopOptionResponse(data,timestamp,succeeded);
     }
     
     @Override
     public void playCompressedFramePlayerAnimationWithLoopOption(short animationIDOneByteMax, boolean overrideStaticPixels){
         byte[] data = PrivateUtilities.unwrapByteList(toByteList(animationIDOneByteMax,overrideStaticPixels));
         // The untargeted overload passes -1 in the slot where the targeted overload passes the
         // caller's deviceID.
         _toy.sendApiCommand((byte)26, (byte)67, data,(byte)-1);
     }
     
     @Override
     public void removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener) {
            // Removes the first equal entry. A listener that was never added leaves the list
            // unchanged.
            _playCompressedFramePlayerAnimationWithLoopOptionResponseListeners.remove(listener);
     }

    @Override
    public void playCompressedFramePlayerAnimationWithLoopOption(short animationIDOneByteMax, boolean overrideStaticPixels, byte deviceID) {
         // The payload is identical to the untargeted overload; only the last argument differs.
         byte[] data = PrivateUtilities.unwrapByteList(toByteList(animationIDOneByteMax,overrideStaticPixels));
         _toy.sendApiCommand((byte)26, (byte)67, data, deviceID);
    }
}
