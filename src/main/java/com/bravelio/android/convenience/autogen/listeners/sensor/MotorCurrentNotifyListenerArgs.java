package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * All three values are fixed at construction because the class has no setters.
 */
public class MotorCurrentNotifyListenerArgs implements HasMotorCurrentNotifyListenerArgs {
    /**
     * Arguments go left current, right current, then up time. Swapping the two floats still
     * compiles without error.
     */
    public MotorCurrentNotifyListenerArgs(float leftMotorCurrent, float rightMotorCurrent, long upTime) {
        _leftMotorCurrent = leftMotorCurrent;
        _rightMotorCurrent = rightMotorCurrent;
        _upTime = upTime;
    }

    private float _leftMotorCurrent;
    /**
     * </p>
     * Get the left motor current parameter.
     * </p>
     */
    public float getLeftMotorCurrent() {
        return _leftMotorCurrent;
    }

    private float _rightMotorCurrent;
    /**
     * </p>
     * Get the right motor current parameter.
     * </p>
     */
    public float getRightMotorCurrent() {
        return _rightMotorCurrent;
    }

    private long _upTime;
    /**
     * </p>
     * Get the up time parameter.
     * </p>
     */
    public long getUpTime() {
        return _upTime;
    }
}
