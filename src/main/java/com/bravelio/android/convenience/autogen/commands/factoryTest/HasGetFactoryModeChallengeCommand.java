/*
 * Declares a no-argument request and listener registration methods. GetFactoryModeChallengeCommand
 * implements it and hands each listener the decoded four-byte value, or null on failure.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;

public interface HasGetFactoryModeChallengeCommand
{

	public abstract void getFactoryModeChallenge();

	public abstract void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener);

	public abstract void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener);

}
