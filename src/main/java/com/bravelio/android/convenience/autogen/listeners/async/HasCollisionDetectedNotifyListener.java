/*
 * Callback for a collision notification, delivering its status and the collision values through an
 * argument interface.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasCollisionDetectedNotifyListener
{
   void collisionDetectedNotify(HasResponseStatus responseStatus, HasCollisionDetectedNotifyListenerArgs arguments);
}
