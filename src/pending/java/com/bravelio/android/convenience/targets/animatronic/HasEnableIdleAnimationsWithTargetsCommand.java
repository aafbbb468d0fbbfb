/*
 * Targeted command that turns idle animations on or off, paired with add and remove methods for
 * the response listeners; the request method itself returns nothing.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasEnableIdleAnimationsResponseListener;

public interface HasEnableIdleAnimationsWithTargetsCommand {

    public void enableIdleAnimations (boolean enable, byte _targetId);

    public void addEnableIdleAnimationsResponseListener(final HasEnableIdleAnimationsResponseListener listener);

    public void removeEnableIdleAnimationsResponseListener(final HasEnableIdleAnimationsResponseListener listener);

}
