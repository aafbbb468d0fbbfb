package com.bravelio.android.convenience.autogen.listeners.animatronic;

/**
 * Provides access to the arguments that were returned in a get trophy mode enabled response command.
 */
public interface HasGetTrophyModeEnabledResponseListenerArgs {
    /**
     * Gets the value of Is Enabled, which is a bool value.
     *
     * @return Is Enabled
     */
    boolean getIsEnabled();
}
