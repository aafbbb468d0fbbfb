package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetDataStreamingResponseListener;

/**
 * All five values go out in a single request. The call returns nothing, so the result reaches only
 * the listeners registered here.
 */
public interface HasSetDataStreamingCommand {
    public void addSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener);

    /***
     * Sets the number and type of asynchronous `SensorDataStreamListeners` to send per second
     * @param N
     * @param M
     * @param mask
     * @param pcnt
     * @param mask2
     */
    public void setDataStreaming(int N,  int M, long mask, short pcnt, long mask2);

    public void removeSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener);

}
