/*
 * Holds nine collision values given to the constructor and hands each back unchanged through the
 * HasCollisionDetectedNotifyListenerArgs getters, so listeners read them via the interface.
 */
package com.bravelio.android.convenience.listeners.sensor;

public class CollisionDetectedNotifyListenerArgs implements
		HasCollisionDetectedNotifyListenerArgs {

	public float _accelerationX;
	public float _accelerationY;
	public float _accelerationZ;
	public boolean _xAxis;
	public boolean _yAxis;
	public int _powerX;
	public int _powerY;
	/**
	 * Speed is stored as a short, so any wider value must be narrowed by the caller before
	 * construction.
	 */
	public short _speed;
	public long _time;

	public CollisionDetectedNotifyListenerArgs(float _accelerationX,
			float _accelerationY, float _accelerationZ, boolean _xAxis,
			boolean _yAxis, int _powerX, int _powerY, short _speed, long _time) {
		// The explicit super() only runs Object's constructor; the this. prefix separates each
		// field from its same-named parameter.
		super();
		this._accelerationX = _accelerationX;
		this._accelerationY = _accelerationY;
		this._accelerationZ = _accelerationZ;
		this._xAxis = _xAxis;
		this._yAxis = _yAxis;
		this._powerX = _powerX;
		this._powerY = _powerY;
		this._speed = _speed;
		this._time = _time;
	}

	@Override
	public float getAccelerationX() {
		return _accelerationX;
	}

	@Override
	public float getAccelerationY() {
		return _accelerationY;
	}

	@Override
	public float getAccelerationZ() {
		return _accelerationZ;
	}

	@Override
	public int getPowerX() {
		return _powerX;
	}

	@Override
	public int getPowerY() {
		return _powerY;
	}

	@Override
	public short getSpeed() {
		return _speed;
	}

	@Override
	public long getTime() {
		return _time;
	}

	/**
	 * Returns the boolean axis flag, which is separate from the float value returned by
	 * getAccelerationX.
	 */
	@Override
	public boolean getXAxis() {
		return _xAxis;
	}

	@Override
	public boolean getYAxis() {
		return _yAxis;
	}

}
