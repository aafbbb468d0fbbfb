package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasRollResponseListener;

/**
 * roll returns nothing. Each response status is reported only to the listeners added through
 * addRollResponseListener.
 */
public interface HasRollCommand {
    public void addRollResponseListener(HasRollResponseListener listener);

    /***
     *  Have Bravelio travel in a specified velocity and heading
     * @param velocity
     * @param heading
     * @param state
     * @param reverseFlag
     */
    public void roll(short velocity, short heading, BravelioEnums.RollModes state, BravelioEnums.ReverseFlags reverseFlag);

    public void removeRollResponseListener(HasRollResponseListener listener);

}
