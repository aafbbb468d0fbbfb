/*
 * Carries a single drawing-done flag for a draw-status response, set by the constructor and read
 * back through getDrawingDone.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public class GetDisplayDrawStatusResponseListenerArgs implements HasGetDisplayDrawStatusResponseListenerArgs {

    private boolean _drawingDone;

    public GetDisplayDrawStatusResponseListenerArgs(boolean drawingDone) {
        this._drawingDone = drawingDone;
    }

    @Override
    public boolean getDrawingDone() {
        return this._drawingDone;
    }

}
