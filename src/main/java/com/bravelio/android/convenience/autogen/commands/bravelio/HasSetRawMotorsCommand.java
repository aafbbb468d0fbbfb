/*
 * Contract for driving each raw motor separately, with a BravelioEnums.RawMotorModes value and a
 * short power for the left motor and then the right, plus response listener registration.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetRawMotorsResponseListener;

public interface HasSetRawMotorsCommand {

    public void setRawMotors(BravelioEnums.RawMotorModes leftMode, short leftPower, BravelioEnums.RawMotorModes rightMode, short rightPower);

    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener);

    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener);

}
