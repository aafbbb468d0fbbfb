/*
 * Read-only view exposing the live sensor mask as a long.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public interface HasGetLiveSensorMaskResponseListenerArgs {

    public long getSensorMask();
}
