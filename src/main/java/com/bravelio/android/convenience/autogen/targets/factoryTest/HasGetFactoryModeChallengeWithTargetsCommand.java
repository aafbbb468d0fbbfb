/*
 * Contract pairing getFactoryModeChallenge, taking only a byte targetId, with add and remove
 * methods for HasGetFactoryModeChallengeResponseListener instances; the method returns void, so
 * any result must reach callers another way.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;

public interface HasGetFactoryModeChallengeWithTargetsCommand
{
	public void getFactoryModeChallenge(byte targetId);
	
	public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener);
	
	public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener);
}
