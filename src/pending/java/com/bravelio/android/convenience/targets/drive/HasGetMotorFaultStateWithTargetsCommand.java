/*
 * Declares a contract for querying the motor fault state of one target byte, with add and remove
 * methods for the matching response listener type.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.listeners.drive.HasGetMotorFaultStateResponseListener;

public interface HasGetMotorFaultStateWithTargetsCommand {

    public void getMotorFaultState(byte targetId);

    public void addGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener);

    public void removeGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener);

}
