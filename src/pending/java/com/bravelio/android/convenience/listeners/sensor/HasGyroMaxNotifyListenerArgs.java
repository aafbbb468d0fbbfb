/*
 * Getter-only view exposing a single short flags value.
 */
package com.bravelio.android.convenience.listeners.sensor;

public interface HasGyroMaxNotifyListenerArgs {
	short getFlags();
}
