/*
 * Configures data streaming on a target and handles HasSetDataStreamingResponseListener
 * registration.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetDataStreamingResponseListener;

public interface HasSetDataStreamingWithTargetsCommand 
{	
	public void addSetDataStreamingResponseListener(HasSetDataStreamingResponseListener hasSetDataStreamingResponseListener);

	public void removeSetDataStreamingResponseListener(HasSetDataStreamingResponseListener hasSetDataStreamingResponseListener);

	/**
	 * Two separate long masks are passed, mask1 before packetCount and mask2 after it, so callers
	 * must keep that argument order.
	 */
	public void setDataStreaming(int sampleDivisor, int sampleFrames, long mask1, short packetCount, long mask2, byte targetId);

}
