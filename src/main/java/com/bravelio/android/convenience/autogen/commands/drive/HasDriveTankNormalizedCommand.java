/*
 * Declares listener registration and a driveTankNormalized request that takes separate left and
 * right speed values.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTankNormalizedResponseListener;

public interface HasDriveTankNormalizedCommand {

    public void addDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener listener);

    public void driveTankNormalized(byte leftSpeed, byte rightSpeed);

    public void removeDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener listener);
}
