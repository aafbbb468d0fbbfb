/*
 * Read-only view of a collision notification's values, implemented by
 * CollisionDetectedNotifyListenerArgs with the same nine getters.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

public interface HasCollisionDetectedNotifyListenerArgs
{
   float getAccelerationX();
   float getAccelerationY();
   float getAccelerationZ();
   boolean getXAxis();
   boolean getYAxis();
   short getPowerX();
   short getPowerY();
   short getSpeed();
   long getTime();
}
