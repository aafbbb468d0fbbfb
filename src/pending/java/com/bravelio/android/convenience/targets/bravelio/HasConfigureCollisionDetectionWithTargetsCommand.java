/*
 * Sends a collision detection setup to a byte target id, and lets callers add or remove
 * HasConfigureCollisionDetectionResponseListener instances.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.commands.bravelio.BravelioEnums;
import com.bravelio.android.convenience.listeners.bravelio.HasConfigureCollisionDetectionResponseListener;

public interface HasConfigureCollisionDetectionWithTargetsCommand 
{
	public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener hasConfigureCollisionDetectionResponseListener);

	/**
	 * The detection method comes from BravelioEnums.CollisionDetectionMethods, so only its enum
	 * values can be passed. The two thresholds, the two speeds and the dead time are plain shorts
	 * with no range fixed by this signature.
	 */
	public void configureCollisionDetection(BravelioEnums.CollisionDetectionMethods method, short xThreshold, short yThreshold, short xSpeed, short ySpeed, short deadTime, byte targetId);
	
	public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener hasConfigureCollisionDetectionResponseListener);
}
