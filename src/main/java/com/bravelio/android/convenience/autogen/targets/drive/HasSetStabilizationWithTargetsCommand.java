/*
 * Declares a contract for setting stabilization on one target, plus add and remove methods for the
 * matching response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetStabilizationResponseListener;

public interface HasSetStabilizationWithTargetsCommand {
    public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener);
    public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener);
    /**
     * The stabilization setting is chosen by a DriveEnums.StabilizationIndexes value, followed by
     * the target byte.
     */
    public void setStabilization(final DriveEnums.StabilizationIndexes index, final byte targetID);
}
