package com.bravelio.android.convenience.targets.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasHeadResetToZeroNotifyListener;

public interface HasHeadResetToZeroNotifyWithTargetsCommand {

    // Async notification when the head has been reset to zero.
    public void addHeadResetToZeroNotifyListener(final HasHeadResetToZeroNotifyListener listener);

    /**
     * Pass the same instance that was given to addHeadResetToZeroNotifyListener to stop its
     * notifications.
     */
    public void removeHeadResetToZeroNotifyListener(final HasHeadResetToZeroNotifyListener listener);

}
