package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasStopAllAudioResponseListener;

/**
 *  A version of the Has Stop All Audio Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasStopAllAudioWithTargetsCommand
{
   // methods
   void stopAllAudio(byte targetId);
   
   // response listeners
   void addStopAllAudioResponseListener(HasStopAllAudioResponseListener listener);
   
   /**
    * Only the target id selects the device for the stop command. The response listener itself is
    * not scoped to a target.
    */
   void removeStopAllAudioResponseListener(HasStopAllAudioResponseListener listener);
}
