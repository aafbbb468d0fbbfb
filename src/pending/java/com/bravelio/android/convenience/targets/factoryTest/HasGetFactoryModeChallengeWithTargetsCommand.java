/*
 * Declares a contract for requesting a factory mode challenge from one target byte, with methods
 * to remove and add the matching response listener type.
 */
package com.bravelio.android.convenience.targets.factoryTest;

import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;

public interface HasGetFactoryModeChallengeWithTargetsCommand {

    public void getFactoryModeChallenge(byte targetId);

    public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener);

    public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener);

}
