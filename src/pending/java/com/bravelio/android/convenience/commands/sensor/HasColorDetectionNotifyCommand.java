/*
 * Declares only adding and removing listeners for color detection notifications; the request that
 * enables them is not part of this interface.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasColorDetectionNotifyListener;

public interface HasColorDetectionNotifyCommand
{
    public void addColorDetectionNotifyListener(HasColorDetectionNotifyListener listener);

    public void removeColorDetectionNotifyListener(HasColorDetectionNotifyListener listener);

}
