/*
 * Starts robot-to-robot infrared evading on a Toy by sending a minimum and a maximum time as
 * command pair 0x18/0x33, and reports the outcome to listeners. The static toByteList encodes both
 * values in order, and a send method unwraps them for sendApiCommand. The constructor registers
 * the object with the toy under the same pair. Success and failure both become a ResponseStatus
 * given to each listener, in registration order, through a copy of the shared list.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStartRobotToRobotInfraredEvadingWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class StartRobotToRobotInfraredEvadingCommand implements HasStartRobotToRobotInfraredEvadingCommand, HasCommandListenerHandler, HasStartRobotToRobotInfraredEvadingWithTargetsCommand {
   /**
    * Registered listeners, with no two equal entries.
    */
   private List<HasStartRobotToRobotInfraredEvadingResponseListener> _startRobotToRobotInfraredEvadingResponseListeners = new ArrayList<HasStartRobotToRobotInfraredEvadingResponseListener>();
   private Toy _toy;
   
   @Override
   public void startRobotToRobotInfraredEvading(short minTime, short maxTime, byte responseFlags) {
      
         // minTime is placed before maxTime, and the values are not compared, so a minimum above
         // the maximum is sent as given.
         byte[] myData = PrivateUtilities.unwrapByteList(toByteList(minTime, maxTime));
         _toy.sendApiCommand((byte)0x18, (byte)0x33, myData, responseFlags);
      
   }
   
   public StartRobotToRobotInfraredEvadingCommand (Toy toy) {
      _toy = toy;
      // _toy is assigned before this is passed to the toy, so the object is complete once
      // registered.
      toy.registerApiCommand((byte)0x18, (byte)0x33, this);
   }
   
   private void handleStartRobotToRobotInfraredEvadingResponse(byte[] data, long ID, byte responseFlags) {
      
      // A snapshot lets listeners register or unregister during their own callback. Only
      // responseFlags is used; data and ID are not read.
      List<HasStartRobotToRobotInfraredEvadingResponseListener> temp = new ArrayList<HasStartRobotToRobotInfraredEvadingResponseListener>(_startRobotToRobotInfraredEvadingResponseListeners);
         for(HasStartRobotToRobotInfraredEvadingResponseListener listeners: temp){
            listeners.startRobotToRobotInfraredEvadingResponse(new ResponseStatus(responseFlags));
         }
      
   }
   
   /**
    * Both shorts are narrowed through PrivateUtilities.convertShortToByte before encoding, and
    * each call returns a new list.
    */
   public static List<Byte> toByteList(short minTime, short maxTime) {
      List<Byte> myData = new ArrayList<Byte>();
      myData.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(minTime)));
      myData.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(maxTime)));
      return myData;
   }
   
   @Override
   public void addStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener) {
      // A listener equal to one already present is not added again.
      if(!_startRobotToRobotInfraredEvadingResponseListeners.contains(listener)) {
         _startRobotToRobotInfraredEvadingResponseListeners.add(listener);
      }
   }
   
   @Override
   public void handleFailure(byte errorClass, String errorString, byte exceptionClass) {
      List<HasStartRobotToRobotInfraredEvadingResponseListener> temp = new ArrayList<HasStartRobotToRobotInfraredEvadingResponseListener>(_startRobotToRobotInfraredEvadingResponseListeners);
         for(HasStartRobotToRobotInfraredEvadingResponseListener listeners: temp){
            // Each listener gets a false status with the error class, text and exception class.
            listeners.startRobotToRobotInfraredEvadingResponse(new ResponseStatus(false, errorClass, errorString, exceptionClass));
         }
   }
   
   @Override
   public void handleResponse(byte[] data, long ID, byte responseFlags) {
      handleStartRobotToRobotInfraredEvadingResponse(data, ID, responseFlags);
   }
   
   @Override
   public void removeStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener) {
      // Removes the first equal entry, if any.
      _startRobotToRobotInfraredEvadingResponseListeners.remove(listener);
   }
   
   @Override
   public void startRobotToRobotInfraredEvading(short minTime, short maxTime) {
      
         byte[] myData = PrivateUtilities.unwrapByteList(toByteList(minTime, maxTime));
         // The flags byte is fixed at 0xff; the payload matches the overload that takes flags.
         _toy.sendApiCommand((byte)0x18, (byte)0x33, myData, (byte)0xff);
      
   }
}
