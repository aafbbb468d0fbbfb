package unnamed;

import com.bravelio.android.convenience.Sensor;
import com.bravelio.android.convenience.SensorGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers, and the steps the toys use to build their sensor groups: a group keeps the list
 * it is given (not a copy), and the steps that close a group hand back a new, empty list for the
 * next group's sensors.
 */
public final class SensorGroupSteps {

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** Adds a group of the given sensors to groups; returns a new list for the next group. */
    public static ArrayList<Sensor> addSensorGroup(String name, byte mask, List<Sensor> sensors, List<SensorGroup> groups) {
        groups.add(new SensorGroup(name, mask, sensors));
        return new ArrayList<>();
    }

    /** Adds sensor to sensors and returns a group of them (not yet added to any group list). */
    public static SensorGroup addSensorToGroup(List<Sensor> sensors, Sensor sensor, String name, byte mask, List<Sensor> groupSensors) {
        sensors.add(sensor);
        return new SensorGroup(name, mask, groupSensors);
    }

    /** Adds group to groups; returns a new list for the next group. */
    public static ArrayList<Sensor> addGroup(List<SensorGroup> groups, SensorGroup group) {
        groups.add(group);
        return new ArrayList<>();
    }

    public static ArrayList<Sensor> addGroupAndCreateList(String name, byte mask, List<Sensor> sensors, List<SensorGroup> groups) {
        return addSensorGroup(name, mask, sensors, groups);
    }

    public static ArrayList<Sensor> addGroupAndNewList(String name, byte mask, List<Sensor> sensors, List<SensorGroup> groups) {
        return addSensorGroup(name, mask, sensors, groups);
    }

    public static ArrayList<Sensor> createGroupAndNewList(String name, byte mask, List<Sensor> sensors, List<SensorGroup> groups) {
        return addSensorGroup(name, mask, sensors, groups);
    }

    public static ArrayList<Sensor> finishGroup(String name, byte mask, List<Sensor> sensors, List<SensorGroup> groups) {
        return addSensorGroup(name, mask, sensors, groups);
    }

    public static ArrayList<Sensor> groupSensors(String name, byte mask, List<Sensor> sensors, List<SensorGroup> groups) {
        return addSensorGroup(name, mask, sensors, groups);
    }

    public static SensorGroup addSensorAndCreateGroup(List<Sensor> sensors, Sensor sensor, String name, byte mask, List<Sensor> groupSensors) {
        return addSensorToGroup(sensors, sensor, name, mask, groupSensors);
    }

    public static SensorGroup createGroupWithSensor(List<Sensor> sensors, Sensor sensor, String name, byte mask, List<Sensor> groupSensors) {
        return addSensorToGroup(sensors, sensor, name, mask, groupSensors);
    }

    public static SensorGroup createSensorGroup(List<Sensor> sensors, Sensor sensor, String name, byte mask, List<Sensor> groupSensors) {
        return addSensorToGroup(sensors, sensor, name, mask, groupSensors);
    }

    public static SensorGroup groupWithSensor(List<Sensor> sensors, Sensor sensor, String name, byte mask, List<Sensor> groupSensors) {
        return addSensorToGroup(sensors, sensor, name, mask, groupSensors);
    }

    public static ArrayList<Sensor> addAndCreateList(List<SensorGroup> groups, SensorGroup group) {
        return addGroup(groups, group);
    }

    public static ArrayList<Sensor> addGroupAndCreateList(List<SensorGroup> groups, SensorGroup group) {
        return addGroup(groups, group);
    }

    public static ArrayList<Sensor> addGroupAndNewList(List<SensorGroup> groups, SensorGroup group) {
        return addGroup(groups, group);
    }

    public static ArrayList<Sensor> addGroupAndReset(List<SensorGroup> groups, SensorGroup group) {
        return addGroup(groups, group);
    }

    public static ArrayList<Sensor> appendGroup(List<SensorGroup> groups, SensorGroup group) {
        return addGroup(groups, group);
    }

    public static ArrayList<Sensor> appendGroupAndNewList(List<SensorGroup> groups, SensorGroup group) {
        return addGroup(groups, group);
    }

    public static ArrayList<Sensor> startSensorGroup(List<SensorGroup> groups, SensorGroup group) {
        return addGroup(groups, group);
    }
}
