/*
 * Contract for configuring data streaming from two int values, a long interval, a short sample
 * count and a long mask, plus response listener registration.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetDataStreamingResponseListener;

public interface HasSetDataStreamingCommand {

    public void setDataStreaming(int presetSequenceNumber, int sampleRateDivisor, long interval, short numSamples, long maskVelocityY);

    public void addSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener);

    public void removeSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener);

}
