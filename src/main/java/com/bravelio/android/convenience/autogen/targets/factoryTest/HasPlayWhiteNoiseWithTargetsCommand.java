/*
 * Contract pairing playWhiteNoise, taking a short duration, an int volume and a byte targetId,
 * with add and remove methods for HasPlayWhiteNoiseResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasPlayWhiteNoiseResponseListener;

public interface HasPlayWhiteNoiseWithTargetsCommand
{
	public void playWhiteNoise(short duration, int volume, byte targetId);
	
	public void removePlayWhiteNoiseResponseListener(HasPlayWhiteNoiseResponseListener listener);
	
	public void addPlayWhiteNoiseResponseListener(HasPlayWhiteNoiseResponseListener listener);
}
