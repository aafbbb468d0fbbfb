/*
 * Declares a request passing a long sensorMask and a byte argument, together with add and remove
 * methods for its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayLiveSensorDataResponseListener;

/**
 * Abstract Interface definition for commands: SetDisplayLiveSensorDataCommand
 */
public interface HasSetDisplayLiveSensorDataWithTargetsCommand {
	
	 /**
	  * sensorMask is a long, giving 64 bits for a mask, though the interface checks no bit.
	  */
	 void setDisplayLiveSensorData(long sensorMask, byte DID); 
	
	 void addSetDisplayLiveSensorDataResponseListener(  HasSetDisplayLiveSensorDataResponseListener setdisplaylivesensordatalistener); 
	 
	 void removeSetDisplayLiveSensorDataResponseListener(HasSetDisplayLiveSensorDataResponseListener setdisplaylivesensordatalistener);



}
