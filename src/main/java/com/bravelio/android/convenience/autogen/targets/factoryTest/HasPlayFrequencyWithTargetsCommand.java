/*
 * Contract pairing playFrequency, taking a float frequency, short duration, int volume and byte
 * targetId, with add and remove methods for HasPlayFrequencyResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasPlayFrequencyResponseListener;

public interface HasPlayFrequencyWithTargetsCommand
{
	public void playFrequency(float frequency, short duration, int volume, byte targetId);
	
	public void removePlayFrequencyResponseListener(HasPlayFrequencyResponseListener listener);
	
	public void addPlayFrequencyResponseListener(HasPlayFrequencyResponseListener listener);
}
