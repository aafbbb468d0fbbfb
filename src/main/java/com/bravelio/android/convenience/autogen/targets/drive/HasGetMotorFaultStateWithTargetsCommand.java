/*
 * Declares a contract for requesting the motor fault state from one target, plus add and remove
 * methods for the matching response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasGetMotorFaultStateResponseListener;

public interface HasGetMotorFaultStateWithTargetsCommand {
    public void addGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener);
    public void removeGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener);
    /**
     * The only argument is the target byte.
     */
    public void getMotorFaultState(final byte targetID);
}
