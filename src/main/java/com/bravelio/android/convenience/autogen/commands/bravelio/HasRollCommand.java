/*
 * Contract for a roll request built from speed, heading and two enum values, plus adding and
 * removing roll response listeners; RollCommand implements it.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasRollResponseListener;

public interface HasRollCommand {

    public void roll(short speed, short heading, BravelioEnums.RollModes state, BravelioEnums.ReverseFlags runtimeInMs);

    public void addRollResponseListener(HasRollResponseListener listener);

    public void removeRollResponseListener(HasRollResponseListener listener);

}
