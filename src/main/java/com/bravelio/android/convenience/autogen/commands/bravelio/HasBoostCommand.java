/*
 * Contract for sending a boost with duration and timeMs values, and for adding or removing
 * listeners that receive its response.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasBoostResponseListener;

public interface HasBoostCommand {

    public void boost(short duration, short timeMs);

    public void addBoostResponseListener(HasBoostResponseListener listener);

    public void removeBoostResponseListener(HasBoostResponseListener listener);

}
