/*
 * Declares an animation-id query taking one byte argument and a pair of methods to register and
 * unregister its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationIdResponseListener;

/**
 * Abstract Interface definition for commands: GetAnimationIdCommand
 */
public interface HasGetAnimationIdWithTargetsCommand {
	
	 /**
	  * Returns void, so no id comes back from this call itself.
	  */
	 void getAnimationId(byte DID); 
	
	 void addGetAnimationIdResponseListener(  HasGetAnimationIdResponseListener getanimationidlistener); 
	 
	 void removeGetAnimationIdResponseListener(HasGetAnimationIdResponseListener getanimationidlistener);



}
