package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetRotationRateResponseListener;

/**
 * setRotationRate returns nothing. Its result is reported to the listeners added here.
 */
public interface HasSetRotationRateCommand {
    public void addSetRotationRateResponseListener(HasSetRotationRateResponseListener listener);

    /***
     * Sets the rotation rate to the specified amount
     * @param rate
     */
    public void setRotationRate(short rate);

    public void removeSetRotationRateResponseListener(HasSetRotationRateResponseListener listener);

}
