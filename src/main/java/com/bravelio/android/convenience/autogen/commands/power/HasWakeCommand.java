/*
 * No-argument wake request, with add and remove for the listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasWakeResponseListener;

public interface HasWakeCommand {

    void wake();

    void addWakeResponseListener(HasWakeResponseListener listener);

    void removeWakeResponseListener(HasWakeResponseListener listener);
}
