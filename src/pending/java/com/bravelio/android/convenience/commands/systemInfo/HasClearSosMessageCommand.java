/*
 * Exposes listener add and remove for clear-SOS responses, plus clearSosMessage, which takes no
 * arguments and starts the request.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasClearSosMessageResponseListener;

public interface HasClearSosMessageCommand {
    public void addClearSosMessageResponseListener(HasClearSosMessageResponseListener listener);
    public void removeClearSosMessageResponseListener(HasClearSosMessageResponseListener listener);
    public void clearSosMessage();
}
