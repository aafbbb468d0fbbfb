/*
 * Contract for a stabilization request carrying one boolean, isPerformLevel, plus adding and
 * removing listeners that receive its response.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetStabilizationResponseListener;

public interface HasSetStabilizationCommand {

    public void setStabilization(boolean isPerformLevel);

    public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener);

    public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener);

}
