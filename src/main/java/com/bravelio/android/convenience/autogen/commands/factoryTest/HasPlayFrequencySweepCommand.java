package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasPlayFrequencySweepResponseListener;

/**
 *
 * This command plays a swept sine tone between the given frequencies at a given volume, for a given amount of time.
 *
 */
public interface HasPlayFrequencySweepCommand {
    /**
     * The tone sweeps from startFrequency to endFrequency; the outcome reaches only registered
     * sweep listeners.
     */
    public void playFrequencySweep( float startFrequency, float endFrequency, short volume, int duration);

    public void addPlayFrequencySweepResponseListener ( HasPlayFrequencySweepResponseListener listener );
    public void removePlayFrequencySweepResponseListener ( HasPlayFrequencySweepResponseListener listener );
}
