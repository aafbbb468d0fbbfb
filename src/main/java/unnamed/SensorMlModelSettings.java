/*
 * Immutable value holder pairing a sensor list with a stabilization flag, with equality and
 * hashing based on both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SensorMlModelSettings {
	public final ArrayList sensors;
	public final boolean stabilizationEnabled;

	/**
	 * The caller's list is kept by reference, so later changes to that list also change this
	 * object's equality and hash.
	 */
	public SensorMlModelSettings(ArrayList arrayList, boolean stabilizationEnabled) {
		sensors = arrayList;
		this.stabilizationEnabled = stabilizationEnabled;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof SensorMlModelSettings) {
				SensorMlModelSettings sensorMlNewModelSettings = (SensorMlModelSettings) other;
				if (sensors.equals(sensorMlNewModelSettings.sensors) && stabilizationEnabled == sensorMlNewModelSettings.stabilizationEnabled) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Multiplies the list hash by 31 and adds the flag hash; a list hash of 2 with the flag
		// true gives 62 + 1231 = 1293.
		return Boolean.hashCode(stabilizationEnabled) + (sensors.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "SensorMlNewModelSettings(sensors=" + sensors + ", stabilizationEnabled=" + stabilizationEnabled + ")";
	}
}
