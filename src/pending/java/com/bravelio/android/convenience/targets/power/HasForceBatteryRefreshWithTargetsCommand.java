package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.listeners.power.HasForceBatteryRefreshResponseListener;

/**
 *  A version of the Has Force Battery Refresh Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasForceBatteryRefreshWithTargetsCommand
{
   // methods
   void forceBatteryRefresh(byte targetId);
   
   // response listeners
   void addForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener);
   
   /**
    * This command and its listener pair are separate from the battery state change notify
    * interfaces. Listener registration takes no target id.
    */
   void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener);
}
