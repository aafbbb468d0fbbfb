/*
 * Declares only add and remove for HasMotorCurrentNotifyListener; the enable call is declared in
 * HasEnableMotorCurrentNotifyWithTargetsCommand.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasMotorCurrentNotifyListener;

public interface HasMotorCurrentNotifyWithTargetsCommand {
    public void addMotorCurrentNotifyListener(HasMotorCurrentNotifyListener listener);
    
    public void removeMotorCurrentNotifyListener(HasMotorCurrentNotifyListener listener);
}
