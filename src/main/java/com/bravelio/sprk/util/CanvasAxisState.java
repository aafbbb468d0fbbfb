package com.bravelio.sprk.util;

import com.bravelio.sprk.robot.sensor.RobotSensorDataType;

import java.util.HashMap;
import java.util.Map;

/**
 * This class keeps track of the last known state of the x,y,z or w axis.
 * This is used to multiplex saving of axis states between live and static data.
 */
public class CanvasAxisState {

    /**
     * Each map holds only sensors whose axis was explicitly set, and a sensor with no entry reads
     * as enabled. Live and static values sit in separate maps, so setting one mode never changes
     * the other.
     */
    private Map<RobotSensorDataType, Boolean> mLiveAxisAState = new HashMap<>();
    private Map<RobotSensorDataType, Boolean> mLiveAxisBState = new HashMap<>();
    private Map<RobotSensorDataType, Boolean> mLiveAxisCState = new HashMap<>();
    private Map<RobotSensorDataType, Boolean> mLiveAxisMagnitudeState = new HashMap<>();

    private Map<RobotSensorDataType, Boolean> mStaticAxisAState = new HashMap<>();
    private Map<RobotSensorDataType, Boolean> mStaticAxisBState = new HashMap<>();
    private Map<RobotSensorDataType, Boolean> mStaticAxisCState = new HashMap<>();
    private Map<RobotSensorDataType, Boolean> mStaticAxisMagnitudeState = new HashMap<>();

    /**
     * Call this when you want to clear all data
     */
    public void clear()
    {
        // Afterwards every axis of every sensor reads as enabled again in both modes, because the
        // getters default to true.
        mLiveAxisAState.clear();
        mLiveAxisBState.clear();
        mLiveAxisCState.clear();
        mLiveAxisMagnitudeState.clear();

        mStaticAxisAState.clear();
        mStaticAxisBState.clear();
        mStaticAxisCState.clear();
        mStaticAxisMagnitudeState.clear();
    }


    /**
     * @param isLiveData true if live data, false if static data
     * @param sensor the sensor associated with the state of the x axis
     */
    public boolean isAxisAEnabled(RobotSensorDataType sensor, boolean isLiveData)
    {
        Map<RobotSensorDataType, Boolean> map = isLiveData ? mLiveAxisAState : mStaticAxisAState;

        // The key is checked first because get on an absent sensor returns null, and unboxing that
        // null to boolean would throw. Stored values come from a primitive boolean, so they are
        // never null.
        if(map.containsKey(sensor))
        {
            return map.get(sensor);
        }

        // A sensor that was never set counts as enabled.
        return true;
    }

    /**
     * @param isLiveData true if live data, false if static data
     * @param sensor the sensor associated with the state of the y axis
     */
    public boolean isAxisBEnabled(RobotSensorDataType sensor, boolean isLiveData)
    {
        Map<RobotSensorDataType, Boolean> map = isLiveData ? mLiveAxisBState : mStaticAxisBState;

        if(map.containsKey(sensor))
        {
            return map.get(sensor);
        }

        return true;
    }

    /**
     * @param isLiveData true if live data, false if static data
     * @param sensor the sensor associated with the state of the z axis
     */
    public boolean isAxisCEnabled(RobotSensorDataType sensor, boolean isLiveData)
    {
        Map<RobotSensorDataType, Boolean> map = isLiveData ? mLiveAxisCState : mStaticAxisCState;

        if(map.containsKey(sensor))
        {
            return map.get(sensor);
        }

        return true;
    }

    /**
     * @param isLiveData true if live data, false if static data
     * @param sensor the sensor associated with the state of the w axis
     */
    public boolean isAxisMagnitudeEnabled(RobotSensorDataType sensor, boolean isLiveData)
    {
        Map<RobotSensorDataType, Boolean> map = isLiveData ? mLiveAxisMagnitudeState : mStaticAxisMagnitudeState;

        if(map.containsKey(sensor))
        {
            return map.get(sensor);
        }

        return true;
    }

    /**
     * @param state the state of the x axis
     * @param sensor the sensor associated with the state of the x axis
     */
    public void setAxisAEnabled(boolean state, RobotSensorDataType sensor, boolean isLiveData)
    {
        // Replaces any earlier value for this sensor in the chosen mode only. HashMap accepts a
        // null sensor, which then acts as its own entry.
        Map<RobotSensorDataType, Boolean> map = isLiveData ? mLiveAxisAState : mStaticAxisAState;

        map.put(sensor, state);
    }

    /**
     * @param state the state of the y axis
     * @param sensor the sensor associated with the state of the y axis
     */
    public void setAxisBEnabled(boolean state, RobotSensorDataType sensor, boolean isLiveData)
    {
        Map<RobotSensorDataType, Boolean> map = isLiveData ? mLiveAxisBState : mStaticAxisBState;

        map.put(sensor, state);
    }

    /**
     * @param state the state of the z axis
     * @param sensor the sensor associated with the state of the z axis
     */
    public void setAxisCEnabled(boolean state, RobotSensorDataType sensor, boolean isLiveData)
    {
        Map<RobotSensorDataType, Boolean> map = isLiveData ? mLiveAxisCState : mStaticAxisCState;

        map.put(sensor, state);
    }

    /**
     * @param state the state of the w axis
     * @param sensor the sensor associated with the state of the w axis
     */
    public void setAxisMagnitudeEnabled(boolean state, RobotSensorDataType sensor, boolean isLiveData)
    {
        Map<RobotSensorDataType, Boolean> map = isLiveData ? mLiveAxisMagnitudeState : mStaticAxisMagnitudeState;

        map.put(sensor, state);
    }
}
