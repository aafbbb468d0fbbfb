/*
 * Declares a live-sensor-mask query taking one byte argument and paired methods to register and
 * unregister its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetLiveSensorMaskResponseListener;

/**
 * Abstract Interface definition for commands: GetLiveSensorMaskCommand
 */
public interface HasGetLiveSensorMaskWithTargetsCommand {
	
	 /**
	  * Returns void; no mask comes back from the call itself.
	  */
	 void getLiveSensorMask(byte DID); 
	
	 void addGetLiveSensorMaskResponseListener(  HasGetLiveSensorMaskResponseListener getlivesensormasklistener); 
	 
	 void removeGetLiveSensorMaskResponseListener(HasGetLiveSensorMaskResponseListener getlivesensormasklistener);



}
