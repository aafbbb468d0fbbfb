/*
 * Declares a request that turns stabilization on or off from one boolean, with methods to add and
 * remove its response listeners.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetStabilizationResponseListener;

public interface HasSetStabilizationCommand {
    public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener);

    /***
     * Active or Deactivate Stabilization
     * @param value
     */
    public void setStabilization(boolean value);

    public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener);

}
