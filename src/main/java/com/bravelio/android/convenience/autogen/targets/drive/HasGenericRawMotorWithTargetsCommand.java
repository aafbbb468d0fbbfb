/*
 * Declares a contract for sending a generic raw motor command to one target, plus add and remove
 * methods for its response listener type.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGenericRawMotorResponseListener;

public interface HasGenericRawMotorWithTargetsCommand {
    public void addGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener);
    public void removeGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener);
    /**
     * The motor index and the mode come from DriveEnums types, the value is a short, and the
     * target byte comes last.
     */
    public void genericRawMotor(final DriveEnums.GenericRawMotorIndexes index, final DriveEnums.GenericRawMotorModes mode, final short value, final byte targetID);
}
