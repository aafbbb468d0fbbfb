package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasPlayFrequencyResponseListener;

/**
 *
 * This command plays a sine tone at a given frequency and volume, for a given amount of time.
 *
 */
public interface HasPlayFrequencyCommand {
    /**
     * Returns nothing; success or failure reaches only the listeners added below.
     */
    public void playFrequency( float frequency, short volume, int duration);

    /**
     * Register before calling playFrequency, or its response is never seen.
     */
    public void addPlayFrequencyResponseListener ( HasPlayFrequencyResponseListener listener );
    public void removePlayFrequencyResponseListener ( HasPlayFrequencyResponseListener listener );
}
