/*
 * Read-only view exposing the boolean drawing-done flag of a response.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public interface HasGetDisplayDrawStatusResponseListenerArgs {

    public boolean getDrawingDone();
}
