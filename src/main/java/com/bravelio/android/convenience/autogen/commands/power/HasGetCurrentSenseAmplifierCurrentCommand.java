/*
 * Declares only the one-argument current request; in GetCurrentSenseAmplifierCurrentCommand that
 * form sends sequence number 0xFF, while the sequence-numbered overload comes from another
 * interface the class implements.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetCurrentSenseAmplifierCurrentResponseListener;

public interface HasGetCurrentSenseAmplifierCurrentCommand {

    void getCurrentSenseAmplifierCurrent(PowerEnums.AmplifierIds id_list);

    void addGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener);

    void removeGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener);
}
