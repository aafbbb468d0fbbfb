/*
 * A callback that receives only the status of a roll response.
 */
package com.bravelio.android.convenience.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasRollResponseListener {
	public void rollResponse(HasResponseStatus status);
}
