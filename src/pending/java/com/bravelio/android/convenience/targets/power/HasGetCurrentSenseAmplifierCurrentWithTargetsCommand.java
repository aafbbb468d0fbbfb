package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.commands.power.PowerEnums;
import com.bravelio.android.convenience.listeners.power.HasGetCurrentSenseAmplifierCurrentResponseListener;

/**
 *  A version of the Has Get Current Sense Amplifier Current Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasGetCurrentSenseAmplifierCurrentWithTargetsCommand
{
   // methods
   void getCurrentSenseAmplifierCurrent(PowerEnums.AmplifierIds amplifierId, byte targetId);
   
   // response listeners
   void addGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener);
   
   /**
    * amplifierId is typed as PowerEnums.AmplifierIds, which limits it to that enum's values. The
    * response listener takes neither the amplifier id nor the target id.
    */
   void removeGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener);
}
