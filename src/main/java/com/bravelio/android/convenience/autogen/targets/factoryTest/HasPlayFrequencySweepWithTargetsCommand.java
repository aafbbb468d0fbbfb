/*
 * Contract with one method taking float start and end frequencies, a short duration, an int volume
 * and a byte targetId, plus add and remove methods for HasPlayFrequencySweepResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasPlayFrequencySweepResponseListener;

public interface HasPlayFrequencySweepWithTargetsCommand
{
	public void playFrequencySweep(float startFrequency, float endFrequency, short duration, int volume, byte targetId);
	
	public void removePlayFrequencySweepResponseListener(HasPlayFrequencySweepResponseListener listener);
	
	public void addPlayFrequencySweepResponseListener(HasPlayFrequencySweepResponseListener listener);
}
