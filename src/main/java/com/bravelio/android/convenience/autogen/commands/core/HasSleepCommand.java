/*
 * Declares listener registration plus a sleep request taking an interval option, a macro id and a
 * delay.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasSleepResponseListener;

public interface HasSleepCommand {

	public void addSleepResponseListener(HasSleepResponseListener listener);
	public void removeSleepResponseListener(HasSleepResponseListener listener);
	public void sleep(CoreEnums.IntervalOptions wakeUpInt, short macroID, int delay);
}
