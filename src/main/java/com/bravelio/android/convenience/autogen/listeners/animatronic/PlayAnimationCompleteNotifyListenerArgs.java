package com.bravelio.android.convenience.autogen.listeners.animatronic;

/**
 * PlayAnimationCompleteNotifyListenerArgs
 */
public class PlayAnimationCompleteNotifyListenerArgs implements HasPlayAnimationCompleteNotifyListenerArgs {
    /**
     * Stored as an int even though it is described as a byte value. The constructor stores it
     * without any range check.
     */
    private int _animationIndex;


    /**
     * Gets the value of Animation Index, which is a byte value.
     *
     * @return Animation Index
     * @see com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListenerArgs
     */
    public int getAnimationIndex() {
        return _animationIndex;
    }


    /**
     * Creates a new Play Animation Complete Notify Listener Args object.
     *
     * @param animationIndex Animation Index
     */
    public PlayAnimationCompleteNotifyListenerArgs(int animationIndex) {
        this._animationIndex = animationIndex;
    }


}
