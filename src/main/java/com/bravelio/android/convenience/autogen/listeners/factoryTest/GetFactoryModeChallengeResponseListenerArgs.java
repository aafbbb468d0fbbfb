/*
 * Carries a long security challenge that is set once in the constructor and read through
 * HasGetFactoryModeChallengeResponseListenerArgs; no method changes it later.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

public class GetFactoryModeChallengeResponseListenerArgs implements HasGetFactoryModeChallengeResponseListenerArgs {

	public GetFactoryModeChallengeResponseListenerArgs(long securityChallenge) {
		_securityChallenge = securityChallenge;
	}
	
	private long _securityChallenge;
	
	public long getSecurityChallenge() {
		return _securityChallenge;
	}

}
