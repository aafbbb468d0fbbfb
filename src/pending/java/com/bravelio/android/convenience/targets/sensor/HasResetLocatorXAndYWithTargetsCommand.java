/*
 * Declares resetLocatorXAndY, which takes only a byte targetId, together with add and remove
 * methods for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasResetLocatorXAndYResponseListener;

public interface HasResetLocatorXAndYWithTargetsCommand {
    public void addResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener);
    
    public void removeResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener);
    
    public void resetLocatorXAndY(byte targetId);
}
