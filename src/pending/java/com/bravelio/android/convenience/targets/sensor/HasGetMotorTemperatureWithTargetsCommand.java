/*
 * Declares getMotorTemperature, which selects a motor by a SensorEnums.MotorIndexes value and a
 * target by a byte targetId, plus add and remove for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.listeners.sensor.HasGetMotorTemperatureResponseListener;

public interface HasGetMotorTemperatureWithTargetsCommand {
    public void addGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener);
    
    /**
     * Each call names a single motor, so temperatures for several motors need one call per enum
     * value.
     */
    public void getMotorTemperature(SensorEnums.MotorIndexes motor, byte targetId);
    
    public void removeGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener);
}
