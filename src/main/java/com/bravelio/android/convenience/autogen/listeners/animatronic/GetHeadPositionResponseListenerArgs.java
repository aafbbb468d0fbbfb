package com.bravelio.android.convenience.autogen.listeners.animatronic;

/**
 * GetHeadPositionResponseListenerArgs
 */
public class GetHeadPositionResponseListenerArgs implements HasGetHeadPositionResponseListenerArgs {
    /**
     * Immutable holder. The value is set only in the constructor and has no setter.
     */
    private float _headPosition;


    /**
     * Gets the value of Head Position, which is a degree value.
     *
     * @return Head Position
     * @see com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetHeadPositionResponseListenerArgs
     */
    public float getHeadPosition() {
        return _headPosition;
    }


    /**
     * Creates a new Get Head Position Response Listener Args object.
     *
     * @param headPosition Head Position
     */
    public GetHeadPositionResponseListenerArgs(float headPosition) {
        this._headPosition = headPosition;
    }


}
