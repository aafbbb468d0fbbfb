/*
 * Bundles the nine values of a collision notification: three float acceleration components, two
 * axis flags, two short power values, a short speed and a long time. Each value is set once by the
 * constructor and read back by a getter.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

public class CollisionDetectedNotifyListenerArgs implements HasCollisionDetectedNotifyListenerArgs{

   private float _accelerationX;
   private float _accelerationY;
   private float _accelerationZ;
   private boolean _xAxis;
   private boolean _yAxis;
   private short _powerX;
   private short _powerY;
   private short _speed;
   private long _time;

    /**
     * Argument order matters: the three floats come first, then the two booleans, then the three
     * shorts and the long. Swapping two arguments of the same type still compiles but silently
     * mixes up the fields.
     */
    public CollisionDetectedNotifyListenerArgs(
         float accelerationX,
         float accelerationY,
         float accelerationZ,
         boolean xAxis,
         boolean yAxis,
         short powerX,
         short powerY,
         short speed,
         long time
    )
    {
      _accelerationX = accelerationX;
      _accelerationY = accelerationY;
      _accelerationZ = accelerationZ;
      _xAxis = xAxis;
      _yAxis = yAxis;
      _powerX = powerX;
      _powerY = powerY;
      _speed = speed;
      _time = time;
    }

    public float getAccelerationX(){ return _accelerationX;}
    public float getAccelerationY(){ return _accelerationY;}
    public float getAccelerationZ(){ return _accelerationZ;}
    /**
     * The axis flags are returned exactly as they were passed; nothing ties them to the
     * acceleration values.
     */
    public boolean getXAxis(){ return _xAxis;}
    public boolean getYAxis(){ return _yAxis;}
    public short getPowerX(){ return _powerX;}
    public short getPowerY(){ return _powerY;}
    public short getSpeed(){ return _speed;}
    public long getTime(){ return _time;}

}
