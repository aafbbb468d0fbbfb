/*
 * Read-only view exposing the security challenge as a long through getSecurityChallenge.
 */
package com.bravelio.android.convenience.listeners.factoryTest;

public interface HasGetFactoryModeChallengeResponseListenerArgs {
	long getSecurityChallenge();
}
