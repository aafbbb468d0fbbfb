/*
 * Getter-only view of four booleans: front-left, front-right, back-left, back-right.
 */
package com.bravelio.android.convenience.listeners.sensor;

public interface HasGetBotToBotInfraredReadingsResponseListenerArgs {
	boolean getBackLeft();

	boolean getBackRight();

	boolean getFrontLeft();

	boolean getFrontRight();
}
