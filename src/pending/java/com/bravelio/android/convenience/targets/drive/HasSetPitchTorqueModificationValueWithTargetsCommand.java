/*
 * Declares a contract for sending a float pitch torque modification rate to one target byte, with
 * add and remove methods for the matching response listener type.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.listeners.drive.HasSetPitchTorqueModificationValueResponseListener;

public interface HasSetPitchTorqueModificationValueWithTargetsCommand {

    public void setPitchTorqueModificationValue(float rate,byte targetId);

    public void addSetPitchTorqueModificationValueResponseListener(HasSetPitchTorqueModificationValueResponseListener listener);

    public void removeSetPitchTorqueModificationValueResponseListener(HasSetPitchTorqueModificationValueResponseListener listener);

}
