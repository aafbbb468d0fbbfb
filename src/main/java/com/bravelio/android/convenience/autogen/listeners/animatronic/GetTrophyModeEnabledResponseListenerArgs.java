package com.bravelio.android.convenience.autogen.listeners.animatronic;

/**
 * GetTrophyModeEnabledResponseListenerArgs
 */
public class GetTrophyModeEnabledResponseListenerArgs implements HasGetTrophyModeEnabledResponseListenerArgs {
    /**
     * Immutable holder. The flag is set only in the constructor and has no setter.
     */
    private boolean _isEnabled;


    /**
     * Gets the value of Is Enabled, which is a bool value.
     *
     * @return Is Enabled
     * @see com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetTrophyModeEnabledResponseListenerArgs
     */
    public boolean getIsEnabled() {
        return _isEnabled;
    }


    /**
     * Creates a new Get Trophy Mode Enabled Response Listener Args object.
     *
     * @param isEnabled Is Enabled
     */
    public GetTrophyModeEnabledResponseListenerArgs(boolean isEnabled) {
        this._isEnabled = isEnabled;
    }


}
