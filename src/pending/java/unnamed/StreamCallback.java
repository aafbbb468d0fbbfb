/*
 * Callback for stream processing: packet delivery that may throw ProcessException, status updates,
 * and reset.
 */
package unnamed;

public interface StreamCallback
{
	void onPacket(int flags, PacketBuffer packetBuffer) throws ProcessException;
	
	void onStatus(TimeAdjuster timeAdjuster, StreamCallbacks streamCallbacks, ResultSink resultSink);
	
	void onReset();
}
