/*
 * Contract for setting the main LED from three short values named speed, heading and runTimeInMs,
 * plus adding and removing response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetMainLedResponseListener;

public interface HasSetMainLedCommand {

    public void setMainLed(short speed, short heading, short runTimeInMs);

    public void addSetMainLedResponseListener(HasSetMainLedResponseListener listener);

    public void removeSetMainLedResponseListener(HasSetMainLedResponseListener listener);

}
