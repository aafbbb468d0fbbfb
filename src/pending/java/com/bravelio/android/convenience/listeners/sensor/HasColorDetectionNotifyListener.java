/*
 * Callback contract receiving a HasResponseStatus plus color values through
 * HasColorDetectionNotifyListenerArgs.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasColorDetectionNotifyListener {
	void colorDetectionNotify(HasResponseStatus response,
			HasColorDetectionNotifyListenerArgs eventArgs);
}
