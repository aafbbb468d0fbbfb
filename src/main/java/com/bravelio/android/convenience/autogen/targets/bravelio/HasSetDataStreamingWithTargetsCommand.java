package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetDataStreamingResponseListener;

/**
 * Declares setDataStreaming: sensor_divisor and response_rate are ints, sensor_sets and
 * packet_count are longs, and number_frames is a short, all before a byte target; listener add and
 * remove methods sit beside it.
 */
public interface HasSetDataStreamingWithTargetsCommand {
	
	public void addSetDataStreamingResponseListener(
			HasSetDataStreamingResponseListener listener);

	public void removeSetDataStreamingResponseListener(
			HasSetDataStreamingResponseListener listener);
	
	public void setDataStreaming(int sensor_divisor, int response_rate,
			long sensor_sets, short number_frames, long packet_count,
			byte target);
}
