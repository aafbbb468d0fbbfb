/*
 * Read-only contract exposing the long security challenge;
 * GetFactoryModeChallengeResponseListenerArgs implements it.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

public interface HasGetFactoryModeChallengeResponseListenerArgs {
	public long getSecurityChallenge();
}
