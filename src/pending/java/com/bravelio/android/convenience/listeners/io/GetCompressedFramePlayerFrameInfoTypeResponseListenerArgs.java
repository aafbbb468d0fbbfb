/*
 * Carries the frame info type enum value from a compressed frame player response; listeners read
 * it through the args interface.
 */
package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.commands.io.IoEnums;

public class GetCompressedFramePlayerFrameInfoTypeResponseListenerArgs implements HasGetCompressedFramePlayerFrameInfoTypeResponseListenerArgs{
	public IoEnums.FrameInfoTypes _frameInfoType;
	
	/**
	 * There is no null check, so a null type passes straight through to getFrameInfoType.
	 */
	public GetCompressedFramePlayerFrameInfoTypeResponseListenerArgs(IoEnums.FrameInfoTypes frameInfoType){
		_frameInfoType = frameInfoType;
	}

	@Override
	public IoEnums.FrameInfoTypes getFrameInfoType() {
		return _frameInfoType;
	}

}
