/*
 * Value holder for a motor-current notification: the constructor stores both currents and the
 * up-time, and each getter returns its field exactly as stored.
 */
package com.bravelio.android.convenience.listeners.sensor;

public class MotorCurrentNotifyListenerArgs implements HasMotorCurrentNotifyListenerArgs {
    // Attributes
    public long _upTime;
    public float _leftMotorCurrent;
    public float _rightMotorCurrent;

    // Constructors
    public MotorCurrentNotifyListenerArgs(float leftMotorCurrent, float rightMotorCurrent, long upTime) {

        // The constructor takes left current, right current, then up-time, which differs from the
        // interface's getter order (up-time first), so callers must keep to this argument order.
        _leftMotorCurrent = leftMotorCurrent;
        _rightMotorCurrent = rightMotorCurrent;
        _upTime = upTime;
    }

    @Override
    public float getLeftMotorCurrent() {
        return _leftMotorCurrent;
    }

    @Override
    public float getRightMotorCurrent() {
        return _rightMotorCurrent;
    }

    @Override
    public long getUpTime() {
        return _upTime;
    }
}
