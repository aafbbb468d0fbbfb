package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasDisplayProtectionChangedAsyncListener;

/**
 * <p>This message is sent after a protection request is completed and the display memory is either safe or no longer safe to write into.</p>
 * 
 */
public interface HasDisplayProtectionChangedAsyncCommand
{
	/**
	 * Nothing arrives here while protection asyncs are disabled, which is their default. See
	 * enableDisplayProtectionAsyncs.
	 */
	public void addDisplayProtectionChangedAsyncListener(HasDisplayProtectionChangedAsyncListener listener);

	public void removeDisplayProtectionChangedAsyncListener(HasDisplayProtectionChangedAsyncListener listener);
}
