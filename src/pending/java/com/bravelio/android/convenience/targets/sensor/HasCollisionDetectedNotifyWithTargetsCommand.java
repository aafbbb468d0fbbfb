/*
 * Declares only an add and remove pair for HasCollisionDetectedNotifyListener; no command or
 * targetId appears, so registration is not tied to any target.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasCollisionDetectedNotifyListener;

public interface HasCollisionDetectedNotifyWithTargetsCommand {
    public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener);
    
    public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener);
}
