/*
 * Targeted command that plays an animation chosen by an int id, with add and remove methods for
 * the listeners that take its response.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasPlayAnimationResponseListener;

public interface HasPlayAnimationWithTargetsCommand {

    public void playAnimation (final int _animationId, byte _targetId);

    public void addPlayAnimationResponseListener(final HasPlayAnimationResponseListener listener);

    public void removePlayAnimationResponseListener(final HasPlayAnimationResponseListener listener);

}
