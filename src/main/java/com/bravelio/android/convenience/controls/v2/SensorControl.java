/*
 * Keeps the set of enabled sensor groups for a toy and turns it into standard and extended
 * streaming masks. It then decodes each streamed float array back into per-group SensorData
 * objects for registered listeners. Each accepted change through enable, disable, disableAll,
 * setInterval or setCount rebuilds and sends the masks in update, storing them as pending. The
 * toy's two mask-response callbacks copy the pending masks into the acknowledged masks. Only the
 * acknowledged masks decide which floats the notify handler reads and keeps. The toy must
 * implement all three streaming command interfaces, since the constructor casts to each.
 */
package com.bravelio.android.convenience.controls.v2;

import com.bravelio.android.convenience.HasResponseStatus;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Sensor;
import com.bravelio.android.convenience.SensorGroup;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensorStreamingDataNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.controls.HasSensorControl;
import com.bravelio.android.convenience.sensors.SensorData;
import com.bravelio.android.convenience.sensors.SensorDataAccelOne;
import com.bravelio.android.convenience.sensors.SensorDataAcceleration;
import com.bravelio.android.convenience.sensors.SensorDataAmbientLight;
import com.bravelio.android.convenience.sensors.SensorDataAngle;
import com.bravelio.android.convenience.sensors.SensorDataAttitude;
import com.bravelio.android.convenience.sensors.SensorDataCoreTime;
import com.bravelio.android.convenience.sensors.SensorDataGyroscope;
import com.bravelio.android.convenience.sensors.SensorDataListener;
import com.bravelio.android.convenience.sensors.SensorDataLocator;
import com.bravelio.android.convenience.sensors.SensorDataQuaternion;
import com.bravelio.android.convenience.sensors.SensorDataSpeed;
import com.bravelio.android.convenience.sensors.SensorDataVelocity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SensorControl implements HasSensorControl, HasSensorStreamingDataNotifyListener, HasSetExtendedSensorStreamingMaskResponseListener, HasSetSensorStreamingMaskResponseListener {
	
	/**
	 * Passed unchanged as the count argument of every standard-mask command; setCount only accepts
	 * non-negative values.
	 */
	private short _count;
	
	/**
	 * Masks sent by the last update; each is copied into its acknowledged counterpart when the
	 * matching response arrives.
	 */
	private long _pendingMaskExtended;
	private long _pendingMaskStandard;
	
	/**
	 * Interval used for the second standard-mask command in update; starts at 250 and is never set
	 * negative.
	 */
	private int _interval;
	private Toy _toy;
	
	/**
	 * Enabled groups keyed by group name; getEnabledSensors returns this map's key set.
	 */
	private Map<String, SensorGroup> _enabledSensorGroups;
	/**
	 * Acknowledged masks, read by isGroupInAckedMask and the notify handler to decide which
	 * sensors' floats are kept.
	 */
	private long _maskExtended;
	private long _maskStandard;
	/**
	 * Supported groups in constructor order, which is also the order in which streamed floats are
	 * consumed.
	 */
	private List<SensorGroup> _supportedSensorGroupsList;
	/**
	 * Same groups keyed by groupName; a later group with a duplicate name replaces the earlier one
	 * here but both stay in the list.
	 */
	private Map<String, SensorGroup> _supportedSensorGroupsMap;
	private List<SensorDataListener> _listeners;
	
	/**
	 * Registers this object on the toy for streamed data and both mask responses. A toy lacking
	 * any of the three command interfaces fails here with ClassCastException.
	 */
	public SensorControl(Toy toy, List<SensorGroup> supportedSensors) {
		_toy = toy;
		((HasSensorStreamingDataNotifyCommand)_toy).addSensorStreamingDataNotifyListener(this);
		((HasSetExtendedSensorStreamingMaskCommand)_toy).addSetExtendedSensorStreamingMaskResponseListener(this);
		((HasSetSensorStreamingMaskCommand)_toy).addSetSensorStreamingMaskResponseListener(this);
		
		_supportedSensorGroupsList = supportedSensors;
		_supportedSensorGroupsMap = new HashMap<String, SensorGroup>();
		for (int i = 0; i < supportedSensors.size(); ++i) {
			SensorGroup group = supportedSensors.get(i);
			_supportedSensorGroupsMap.put(group.groupName, group);
		}
		
		// No mask is sent here, so nothing streams until enable, disable or a setter calls update.
		_interval = 250;
		_count = 0;
		_maskStandard = 0l;
		_maskExtended = 0l;
		_pendingMaskExtended = 0l;
		_pendingMaskStandard = 0l;
		_enabledSensorGroups = new HashMap<String, SensorGroup>();
		_listeners = new ArrayList<SensorDataListener>();
	}
	
	/**
	 * @return whether any sensor of the group is in the acknowledged masks
	 */
	private boolean isGroupInAckedMask(SensorGroup group) {
		for (int j = 0; j < group.sensors.size(); ++j) {
			long bit = group.sensors.get(j).bit;
			// group.mask picks which acknowledged mask the sensor bit is tested against: 1 for
			// standard, 2 for extended; any other value never matches.
			if ((group.mask == (byte)1 && (bit & _maskStandard) != 0) || (group.mask == (byte)2 && (bit & _maskExtended) != 0)) return true;
		}
		return false;
	}
	
	/**
	 * Rebuilds both masks from zero using only the enabled groups, so a disabled group's bits drop
	 * out. It walks the supported list rather than the enabled map.
	 */
	private void update() {
		long maskStandard = 0;
		long maskExtended = 0;
		
		Set<String> enabledSets = getEnabledSensors();
		for (int i = 0; i < _supportedSensorGroupsList.size(); ++i) {
			SensorGroup group = _supportedSensorGroupsList.get(i);
			if (enabledSets.contains(group.groupName)) {
				List<String> sensorNames = new ArrayList<String>();
				for (int j = 0; j < group.sensors.size(); ++j) {
					Sensor sensor = group.sensors.get(j);
					// For example, two enabled groups with mask 1 whose sensor bits are 0x1, 0x2
					// and 0x4 give maskStandard 0x7. Sensors in groups with any other mask value
					// add no bits.
					if (group.mask == (byte)1) {
						maskStandard |= sensor.bit;
					} else if (group.mask == (byte)2){
						maskExtended |= sensor.bit;
					} else {
						continue;
					}
					sensorNames.add(sensor.name);
				}
			}
		}

		// send the masks with a zero interval first, then again with the configured interval
		((HasSetSensorStreamingMaskCommand)_toy).setSensorStreamingMask(0, _count, maskStandard);
		((HasSetExtendedSensorStreamingMaskCommand)_toy).setExtendedSensorStreamingMask(maskExtended);
		
		((HasSetSensorStreamingMaskCommand)_toy).setSensorStreamingMask(_interval, _count, maskStandard);
		
		// applied once the toy acknowledges the mask commands
		_pendingMaskStandard = maskStandard;
		_pendingMaskExtended = maskExtended;
	}
	
	@Override
	public void addSensorDataListener(SensorDataListener listener) {
		// Duplicates are ignored, so a listener is called once per frame.
		if (!_listeners.contains(listener)){
			_listeners.add(listener);
		}
	}

	@Override
	public void disable(List<String> sensorGroupNames) {
		// Names not supported are skipped, and the masks are resent even when nothing changed.
		for (String groupName : sensorGroupNames) {
			if (_supportedSensorGroupsMap.containsKey(groupName)) {
				_enabledSensorGroups.remove(groupName);
			}
		}
		update();
	}

	@Override
	public void disableAll() {
		// Sends zero masks, which clear the acknowledged masks once the toy responds.
		_enabledSensorGroups.clear();
		update();
	}

	@Override
	public void enable(List<String> sensorGroupNames) {
		// we have to first get the user-provided sensor group names, and then get
		// the real sensor groups from _supportedSensorGroupsMap, and then move on
		// to the next user-provided sensor group name
		for (String userSensorGroupName : sensorGroupNames) {
			// now go through the actual sensor group
			for (String sensorGroupName : _supportedSensorGroupsMap.keySet()) {
				SensorGroup actualSensorGroup = _supportedSensorGroupsMap.get(sensorGroupName);
				

				// now check is user sensor group name is equal to the actual sensor group name
				if (sensorGroupName.equals(userSensorGroupName)) {
					// Re-enabling an already enabled group stores the same supported group again,
					// so the enabled set is unchanged. Unknown names match nothing and are
					// skipped.
					if (_enabledSensorGroups.containsKey(sensorGroupName)) {
						_enabledSensorGroups.remove(sensorGroupName);
					}
					_enabledSensorGroups.put(sensorGroupName, actualSensorGroup);
					break;
				}

			}
		}	
		// Runs once after all names are handled, even if none matched.
		update();
	}

	@Override
	public Set<String> getEnabledSensors() {
		// Returns the map's live key view, which changes as groups are enabled or disabled.
		return _enabledSensorGroups.keySet();
	}

	@Override
	public Set<String> getSupportedSensors() {
		return _supportedSensorGroupsMap.keySet();
	}

	@Override
	public void removeSensorDataListener(SensorDataListener listener) {
		if (_listeners.contains(listener)){
			_listeners.remove(listener);
		}
	}

	/**
	 * Decodes one streamed frame. For each supported group with a sensor in the acknowledged
	 * masks, it reads one float per sensor of that group and applies any modifier to kept values.
	 * It then builds the SensorData type chosen by the group name. Listeners receive one map of
	 * group name to data per frame, and only if at least one group was decoded.
	 */
	@Override
	public void sensorStreamingDataNotify(HasResponseStatus status,
			HasSensorStreamingDataNotifyListenerArgs args) {
		float[] floats = args.getSensorData();
		HashMap<String, SensorData> sensorValues = new HashMap<String, SensorData>();
		
		// Index into the streamed floats. It advances once for every sensor of every group in the
		// acknowledged masks. With group A of 3 sensors and group B of 2, B reads floats[3] and
		// floats[4].
		int count = 0;
		for (int i = 0; i < _supportedSensorGroupsList.size(); ++i) {
			SensorGroup group = _supportedSensorGroupsList.get(i);
			String key = group.groupName;
			if (isGroupInAckedMask(group)) {
				List<Float> values = new ArrayList<Float>();
				for (int j = 0; j < group.sensors.size(); ++j) {
					Sensor sensor = group.sensors.get(j);
					// A frame shorter than the masks need drops the whole frame, including groups
					// already decoded, and no listener is called.
					if (count >= floats.length) {
						return;
					}
					
					float value = floats[count];
					
					// A sensor whose bit is not acknowledged still consumes a float but is left
					// out of values. A group of 3 sensors with only 2 bits set yields stats of
					// length 2.
					if (
						(group.mask == (byte)1 && Math.abs(sensor.bit & _maskStandard) > 0)
						||
						(group.mask == (byte)2 && Math.abs(sensor.bit & _maskExtended) > 0)
						) {
						
						String modifier = sensor.modifier;
						if (modifier != null) {
							value = PrivateUtilities.applyModifier(modifier, value);
						}
						values.add(value);
						
					}
					
					++count;
				}
				
				if (values.size() == 0) {
					continue;
				}
				
				float[] stats = new float[values.size()];
				for (int j = 0; j < values.size(); ++j) {
					stats[j] = values.get(j);
				}
				
				// now create the appropriate key-value selection
				switch (key) {
					case "locator":
						try {
							SensorDataLocator locatorData = new SensorDataLocator(stats);
							sensorValues.put(key, locatorData);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					case "accelerometer":
						try {
							SensorDataAcceleration accelerationData = new SensorDataAcceleration(stats);
							sensorValues.put(key, accelerationData);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					case "gyroscope":
						try {
							SensorDataGyroscope gyroscopeData = new SensorDataGyroscope(stats);
							sensorValues.put(key, gyroscopeData);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					case "velocity":
						try {
							SensorDataVelocity velocityData = new SensorDataVelocity(stats);
							sensorValues.put(key, velocityData);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					
					case "speed":
						try {
							SensorDataSpeed speedData = new SensorDataSpeed(stats);
							sensorValues.put(key, speedData);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					
					case "ambient_light":
						try {
							SensorDataAmbientLight ambientLightData = new SensorDataAmbientLight(stats);
							sensorValues.put(key, ambientLightData);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
						
					case "attitude":
						try {
							SensorDataAttitude sensorData = new SensorDataAttitude(stats);
							sensorValues.put(key, sensorData);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
				
					case "accel_one":
						try {
							SensorDataAccelOne sensorData = new SensorDataAccelOne(stats);
							sensorValues.put(key, sensorData);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
				
					case "quaternion":
						try {
							SensorDataQuaternion sensorData = new SensorDataQuaternion(stats);
							sensorValues.put(key, sensorData);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
						
					case "r2_head_angle":
						try {
							SensorDataAngle sensorData = new SensorDataAngle(stats);
							sensorValues.put(key, sensorData);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
						
					case "core_time":
						try {
							SensorDataCoreTime sensorData = new SensorDataCoreTime(stats);
							sensorValues.put(key, sensorData);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
						
					default:
						break;
				}
			}
		}
		
		if (sensorValues.size() == 0) {
			return;
		}
		
		// Iterates a copy so a listener can add or remove listeners from inside its callback
		// without a ConcurrentModificationException.
		for (SensorDataListener listener : new ArrayList<>(_listeners)) {
			listener.sensorDataReceived(sensorValues);
		}
	}

	@Override
	public void setCount(short count) {
		// A negative count is ignored and no masks are resent.
		if (count < 0) {
			return;
		}
		_count = count;
		update();
	}

	@Override
	public void setExtendedSensorStreamingMaskResponse(HasResponseStatus status) {
		// Copies whatever update last stored, whatever the status. If a newer update ran before
		// this response, the newer mask is taken.
		_maskExtended = _pendingMaskExtended;
	}

	@Override
	public void setInterval(int interval) {
		// A negative interval is ignored and no masks are resent.
		if (interval < 0) {
			return;
		}
		_interval = interval;
		update();
	}

	@Override
	public void setSensorStreamingMaskResponse(HasResponseStatus status) {
		_maskStandard = _pendingMaskStandard;
	}

}
