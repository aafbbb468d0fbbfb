/*
 * Declares a boost request taking time and heading-delta values, plus methods to add and remove
 * listeners for its response.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasBoostResponseListener;

public interface HasBoostCommand {
    public void addBoostResponseListener(HasBoostResponseListener listener);

    /***
     * Boost the Bravelio
     * @param time 
     * @param headingDelta 
     */
    public void boost(short time, short headingDelta);

    public void removeBoostResponseListener(HasBoostResponseListener listener);

}
