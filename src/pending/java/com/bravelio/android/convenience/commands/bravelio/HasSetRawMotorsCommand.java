package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetRawMotorsResponseListener;

/**
 * Each side takes its own mode and power. The result of the request is reported only to the
 * registered listeners.
 */
public interface HasSetRawMotorsCommand {
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener);

    /***
     * Set Left and Right Raw Motor Values
     * @param lmode
     * @param lpower
     * @param rmode
     * @param rpower
     */
    public void setRawMotors(BravelioEnums.RawMotorModes lmode, short lpower, BravelioEnums.RawMotorModes rmode, short rpower);

    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener);

}
