/*
 * Contract for setting the rotation rate from a single short value, and for adding or removing
 * listeners for its response.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetRotationRateResponseListener;

public interface HasSetRotationRateCommand {

    public void setRotationRate(short rate);

    public void addSetRotationRateResponseListener(HasSetRotationRateResponseListener listener);

    public void removeSetRotationRateResponseListener(HasSetRotationRateResponseListener listener);

}
