/*
 * Listener registration pair for efuse-fault-occurred notifications; what gets fired and when is
 * up to the implementing class.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasEfuseFaultOccurredNotifyListener;

public interface HasEfuseFaultOccurredNotifyCommand {
  
    void addEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener);
    void removeEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener);
}
