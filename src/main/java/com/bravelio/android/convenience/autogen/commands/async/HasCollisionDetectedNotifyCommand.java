/*
 * Declares how collision listeners are added and removed; CollisionDetectedNotifyCommand
 * implements this and adds each listener at most once.
 */
package com.bravelio.android.convenience.autogen.commands.async;

import com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListener;

public interface HasCollisionDetectedNotifyCommand {
    void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener);
    void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener);
}
