/*
 * Wraps the single complete-event value from a frame player animation complete notification, for
 * listeners that read it through the args interface.
 */
package com.bravelio.android.convenience.listeners.io;

public class CompressedFramePlayerAnimationCompleteNotifyListenerArgs implements HasCompressedFramePlayerAnimationCompleteNotifyListenerArgs {
	public short _completeEvent;

	public CompressedFramePlayerAnimationCompleteNotifyListenerArgs(short completeEvent){
		_completeEvent = completeEvent;
	}
	
	@Override
	public short getCompleteEvent() {
		return _completeEvent;
	}

}
