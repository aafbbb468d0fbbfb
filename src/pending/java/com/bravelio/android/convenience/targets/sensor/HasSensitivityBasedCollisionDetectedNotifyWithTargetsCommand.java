/*
 * Declares only add and remove for HasSensitivityBasedCollisionDetectedNotifyListener; the
 * matching enable call is declared in
 * HasEnableSensitivityBasedCollisionDetectionNotifyWithTargetsCommand.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener;

public interface HasSensitivityBasedCollisionDetectedNotifyWithTargetsCommand {
    public void addSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener listener);
    
    public void removeSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener listener);
}
