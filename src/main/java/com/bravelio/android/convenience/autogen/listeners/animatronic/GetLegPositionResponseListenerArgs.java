package com.bravelio.android.convenience.autogen.listeners.animatronic;

/**
 * GetLegPositionResponseListenerArgs
 */
public class GetLegPositionResponseListenerArgs implements HasGetLegPositionResponseListenerArgs {
    /**
     * Immutable holder. The value is set only in the constructor and has no setter.
     */
    private float _legPosition;


    /**
     * Gets the value of Leg Position, which is a degree value.
     *
     * @return Leg Position
     * @see com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetLegPositionResponseListenerArgs
     */
    public float getLegPosition() {
        return _legPosition;
    }


    /**
     * Creates a new Get Leg Position Response Listener Args object.
     *
     * @param legPosition Leg Position
     */
    public GetLegPositionResponseListenerArgs(float legPosition) {
        this._legPosition = legPosition;
    }


}
