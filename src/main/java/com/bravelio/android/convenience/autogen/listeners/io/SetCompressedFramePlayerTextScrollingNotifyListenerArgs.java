package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.autogen.commands.io.IoEnums;

/**
 * <b>File name:</b> SetCompressedFramePlayerTextScrollingNotifyListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to setCompressedFramePlayerTextScrollingNotify<br>
 */
public class SetCompressedFramePlayerTextScrollingNotifyListenerArgs implements HasSetCompressedFramePlayerTextScrollingNotifyListenerArgs{

	/**
	 * The reason is stored as passed and null is not rejected. A listener that switches on a null
	 * reason would throw.
	 */
	private IoEnums.TextScrollingReasonCodes _textScrollingReason;
	
	/**
	 * Default constructor for SetCompressedFramePlayerTextScrollingNotifyListenerArgs.
	 * @param textScrollingReason textScrollingReason
	 */
	public SetCompressedFramePlayerTextScrollingNotifyListenerArgs(IoEnums.TextScrollingReasonCodes textScrollingReason){
		// The shown code writes the field only here, so the reason is fixed after construction.
		_textScrollingReason = textScrollingReason;
	}

	/**
	 * Returns the value of textScrollingReason
	 * @return The value of textScrollingReason
	 */
	@Override
	public IoEnums.TextScrollingReasonCodes getTextScrollingReason() {
		return _textScrollingReason;
	}       


}
