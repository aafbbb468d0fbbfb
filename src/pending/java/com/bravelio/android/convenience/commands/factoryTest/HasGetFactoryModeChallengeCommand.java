/*
 * Declares the calls for registering and removing reply listeners and for sending a request whose
 * numeric result arrives through those listeners.
 */
package com.bravelio.android.convenience.commands.factoryTest;

import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;

public interface HasGetFactoryModeChallengeCommand {
	 public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener);
	 public void getFactoryModeChallenge();
	 public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener);

}
