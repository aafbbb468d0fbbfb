/*
 * Declares only adding and removing motor-stall notify listeners; this interface has no request
 * method.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorStallNotifyListener;

public interface HasMotorStallNotifyCommand {

    public void addMotorStallNotifyListener(HasMotorStallNotifyListener listener);

    public void removeMotorStallNotifyListener(HasMotorStallNotifyListener listener);
}
