/*
 * Declares a contract for sending a stop command with a custom deceleration to one target, plus
 * add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithCustomDecelerationResponseListener;

public interface HasStopWithCustomDecelerationWithTargetsCommand {
    public void addStopWithCustomDecelerationResponseListener(HasStopWithCustomDecelerationResponseListener listener);
    public void removeStopWithCustomDecelerationResponseListener(HasStopWithCustomDecelerationResponseListener listener);
    /**
     * This is the same command as the stabilization variant, but it has no boolean argument.
     */
    public void stopWithCustomDeceleration(final float deceleration, final byte targetID);
}
