/*
 * Getter-only view of the five short values that ColorDetectionNotifyListenerArgs stores.
 */
package com.bravelio.android.convenience.listeners.sensor;

public interface HasColorDetectionNotifyListenerArgs {
	short getBlue();

	short getColorClassificationId();

	short getConfidence();

	short getGreen();

	short getRed();
}
