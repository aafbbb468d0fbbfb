/*
 * Holds the 64-bit security challenge value given to a getFactoryModeChallengeResponse listener;
 * getSecurityChallenge returns the public field as stored, without conversion.
 */
package com.bravelio.android.convenience.listeners.factoryTest;

public class GetFactoryModeChallengeResponseListenerArgs implements
		HasGetFactoryModeChallengeResponseListenerArgs {
    public GetFactoryModeChallengeResponseListenerArgs(long securityChallenge) {
		_securityChallenge = securityChallenge;
	}

	public long _securityChallenge;

	@Override
	public long getSecurityChallenge() {
		return _securityChallenge;
	}
}
