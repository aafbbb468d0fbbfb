/*
 * Public record pairing a group name and byte mask with the caller's list of sensors.
 */
package com.bravelio.android.convenience;

import java.util.List;

public class SensorGroup {

    public byte mask;
    public String groupName;
    public List<Sensor> sensors;

    public SensorGroup(String groupName, byte mask, List<Sensor> sensors) {
        this.groupName = groupName;
        this.mask = mask;
        this.sensors = sensors;
    }
}
