/*
 * Declares a no-argument charger state query along with add and remove for its response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListener;

public interface HasGetChargerStateCommand {

    void getChargerState();

    void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener);

    void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener);
}
