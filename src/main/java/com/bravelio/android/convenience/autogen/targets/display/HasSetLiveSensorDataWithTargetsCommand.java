/*
 * Declares a request passing a long sensorMask and a byte argument, with add and remove methods
 * for its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasSetLiveSensorDataResponseListener;

/**
 * Abstract Interface definition for commands: SetLiveSensorDataCommand
 */
public interface HasSetLiveSensorDataWithTargetsCommand {
	
	 /**
	  * The signature imposes no range on sensorMask; any long value is accepted.
	  */
	 void setLiveSensorData(long sensorMask, byte DID); 
	
	 void addSetLiveSensorDataResponseListener(  HasSetLiveSensorDataResponseListener setlivesensordatalistener); 
	 
	 void removeSetLiveSensorDataResponseListener(HasSetLiveSensorDataResponseListener setlivesensordatalistener);



}
