package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasPlayWhiteNoiseResponseListener;

/**
 *
 * This command plays white noise at a volume for an amount of time.
 *
 */
public interface HasPlayWhiteNoiseCommand {
    /**
     * Returns nothing; the outcome reaches only listeners added through
     * addPlayWhiteNoiseResponseListener.
     */
    public void playWhiteNoise( short volume, int duration);

    public void addPlayWhiteNoiseResponseListener ( HasPlayWhiteNoiseResponseListener listener );
    public void removePlayWhiteNoiseResponseListener ( HasPlayWhiteNoiseResponseListener listener );
}
