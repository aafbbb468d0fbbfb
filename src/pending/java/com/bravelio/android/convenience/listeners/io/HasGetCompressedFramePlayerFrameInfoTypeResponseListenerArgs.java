package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.commands.io.IoEnums;

/**
 * Interface representing the response from the asynchronous getCompressedFramePlayerFrameInfoTypeResponse call
 */
public interface HasGetCompressedFramePlayerFrameInfoTypeResponseListenerArgs {
	/**
	 * A discrete value representing the frame info type to retrieve information for
	 * 
	 * @return The frame info type to retrieve information for
	 */
	public IoEnums.FrameInfoTypes getFrameInfoType();
}
