/*
 * Callback contract with one void method that takes only a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasListenForRobotToRobotInfraredMessageResponseListener {
	void listenForRobotToRobotInfraredMessageResponse(HasResponseStatus response);
}
