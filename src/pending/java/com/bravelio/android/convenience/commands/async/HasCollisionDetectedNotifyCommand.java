/*
 * Contract for registering and unregistering listeners that receive collision notifications;
 * CollisionDetectedNotifyCommand implements it and ignores duplicate additions.
 */
package com.bravelio.android.convenience.commands.async;

import com.bravelio.android.convenience.listeners.async.HasCollisionDetectedNotifyListener;

/**
 * Listen for collision notifications sent by Bravelio. (asynchronous)
 */
public interface HasCollisionDetectedNotifyCommand {
    void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener);

    void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener);
}
