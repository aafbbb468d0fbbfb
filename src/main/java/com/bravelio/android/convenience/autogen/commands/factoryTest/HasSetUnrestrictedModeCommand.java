/*
 * Declares one command that switches unrestricted mode on or off, with listener registration for
 * its response.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetUnrestrictedModeResponseListener;

/**
 *
 * This command enables or disables unrestricted mode.
 *
 */
public interface HasSetUnrestrictedModeCommand {
    /**
     * Passing true enables the mode and false disables it; the call itself returns no result.
     */
    public void setUnrestrictedMode( boolean enable);

    public void addSetUnrestrictedModeResponseListener ( HasSetUnrestrictedModeResponseListener listener );
    public void removeSetUnrestrictedModeResponseListener ( HasSetUnrestrictedModeResponseListener listener );
}
