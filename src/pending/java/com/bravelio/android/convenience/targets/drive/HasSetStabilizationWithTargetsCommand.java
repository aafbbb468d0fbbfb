/*
 * Declares a contract for selecting a stabilization setting by a DriveEnums index at one target
 * byte, with add and remove methods for the matching response listener type.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.commands.drive.DriveEnums;
import com.bravelio.android.convenience.listeners.drive.HasSetStabilizationResponseListener;

public interface HasSetStabilizationWithTargetsCommand {

    public void setStabilization(DriveEnums.StabilizationIndexes index,byte targetId);

    public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener);

    public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener);

}
