/*
 * Callback that receives both a HasResponseStatus and a HasGetChassisIdResponseListenerArgs, from
 * which the implementer reads the int identifier.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetChassisIdResponseListener {
	public void getChassisIdResponse(HasResponseStatus responseStatus, HasGetChassisIdResponseListenerArgs listenerArgs);
}
