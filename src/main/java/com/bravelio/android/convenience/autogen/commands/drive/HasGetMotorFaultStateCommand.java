/*
 * Declares the untargeted getMotorFaultState request, which takes no arguments, plus adding and
 * removing the listeners for its replies.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasGetMotorFaultStateResponseListener;

public interface HasGetMotorFaultStateCommand {

    public void addGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener);

    public void getMotorFaultState();

    public void removeGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener);
}
