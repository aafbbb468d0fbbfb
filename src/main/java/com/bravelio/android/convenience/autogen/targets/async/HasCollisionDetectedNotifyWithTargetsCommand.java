package com.bravelio.android.convenience.autogen.targets.async;

import com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListener;

/**
 * HasListener for a Bravelio that implements the CollisionDetectedNotify command
 * <br>
 */
public interface HasCollisionDetectedNotifyWithTargetsCommand {

    /**
     * There is no send method here. Collision notifications are only received, through listeners
     * added with this method.
     */
    void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener);

    void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener);

}
