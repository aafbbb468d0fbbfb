/*
 * Targeted command that stops animation and takes only a target byte, with add and remove methods
 * for the response listeners.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasStopAnimationResponseListener;

public interface HasStopAnimationWithTargetsCommand {

    public void stopAnimation (byte _targetId);

    public void addStopAnimationResponseListener(final HasStopAnimationResponseListener listener);

    public void removeStopAnimationResponseListener(final HasStopAnimationResponseListener listener);

}
