/*
 * Declares only adding and removing motor-fault notify listeners; there is no request method to
 * send.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorFaultNotifyListener;

public interface HasMotorFaultNotifyCommand {

    public void addMotorFaultNotifyListener(HasMotorFaultNotifyListener listener);

    public void removeMotorFaultNotifyListener(HasMotorFaultNotifyListener listener);
}
