/*
 * Registration point for play-animation-complete listeners, whose parameters are named delegate;
 * it sends no request and takes no target byte.
 */
package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasPlayAnimationCompleteNotifyListener;

public interface HasPlayAnimationCompleteNotifyWithTargetsCommand {

    // Async notification when a played animation is completed
    public void addPlayAnimationCompleteNotifyListener(final HasPlayAnimationCompleteNotifyListener delegate);

    public void removePlayAnimationCompleteNotifyListener(final HasPlayAnimationCompleteNotifyListener delegate);

}
