/*
 * Holds one collision notification payload so a HasCollisionDetectedNotifyListener can read it.
 * The constructor copies nine primitive readings into private fields, and each getter returns one
 * of them unchanged. No setters exist, so an instance's values are fixed once it is built.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public class CollisionDetectedNotifyListenerArgs implements HasCollisionDetectedNotifyListenerArgs {
    private float _accelerationX;
    private float _accelerationY;
    private float _accelerationZ;
    private boolean _xAxis;
    private boolean _yAxis;
    private int _powerX;
    private int _powerY;
    private short _speed;
    /**
     * Speed is kept as a short and time as a long; both are passed through with no widening,
     * scaling or range check.
     */
    private long _time;

    /**
     * The parameter order differs from the interface's alphabetical getter order. Pass
     * acceleration X, Y and Z, then the X and Y axis flags, then power X and Y, then speed and
     * time. Swapping two same-typed arguments compiles but silently misreports a reading.
     */
    public CollisionDetectedNotifyListenerArgs(float accelerationX,
                                               float accelerationY,
                                               float accelerationZ,
                                               boolean xAxis,
                                               boolean yAxis,
                                               int powerX,
                                               int powerY,
                                               short speed,
                                               long time) {
        this._accelerationX = accelerationX;
        this._accelerationY = accelerationY;
        this._accelerationZ = accelerationZ;
        this._xAxis = xAxis;
        this._yAxis = yAxis;
        this._powerX = powerX;
        this._powerY = powerY;
        this._speed = speed;
        this._time = time;
    }

    @Override
    public float getAccelerationX() {
        return this._accelerationX;
    }

    @Override
    public float getAccelerationY() {
        return this._accelerationY;
    }

    @Override
    public float getAccelerationZ() {
        return this._accelerationZ;
    }

    @Override
    public int getPowerX() {
        return this._powerX;
    }

    @Override
    public int getPowerY() {
        return this._powerY;
    }

    @Override
    public short getSpeed() {
        return this._speed;
    }

    @Override
    public long getTime() {
        return this._time;
    }

    @Override
    public boolean getXAxis() {
        return this._xAxis;
    }

    @Override
    public boolean getYAxis() {
        return this._yAxis;
    }
}
