/*
 * Bundles the values of a collision-detected notification: three float acceleration components,
 * two boolean axis flags, two short power values, a short speed and a long time. The constructor
 * stores each argument in a public field, and the getters read those fields back unchanged.
 */
package com.bravelio.android.convenience.listeners.async;

public class CollisionDetectedNotifyListenerArgs implements HasCollisionDetectedNotifyListenerArgs {

	/**
	 * Argument order is fixed: the three floats, then the two booleans, then powerX, powerY, speed
	 * and time. Swapping two neighbours of the same type still compiles and puts values in the
	 * wrong fields.
	 */
	public CollisionDetectedNotifyListenerArgs(float accelerationX, float accelerationY, float accelerationZ, boolean xAxis, boolean yAxis, short powerX, short powerY, short speed,
			long time) {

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

	public float _accelerationX;
	public float _accelerationY;
	public float _accelerationZ;
	public boolean _xAxis;
	public boolean _yAxis;
	public short _powerX;
	public short _powerY;
	public short _speed;
	public long _time;

	public float getAccelerationX() {

		return _accelerationX;
	}

	public float getAccelerationY() {

		return _accelerationY;
	}

	public float getAccelerationZ() {

		return _accelerationZ;
	}

	public short getPowerX() {

		return _powerX;
	}

	public short getPowerY() {

		return _powerY;
	}

	public short getSpeed() {

		return _speed;
	}

	public long getTime() {

		return _time;
	}

	public boolean getXAxis() {

		return _xAxis;
	}

	public boolean getYAxis() {

		return _yAxis;
	}
}
