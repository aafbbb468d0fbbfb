package com.bravelio.android.convenience.controls.v1;

import com.bravelio.android.convenience.HasResponseStatus;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Sensor;
import com.bravelio.android.convenience.SensorGroup;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.async.HasSensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetDataStreamingCommand;
import com.bravelio.android.convenience.autogen.listeners.async.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.async.HasSensorStreamingDataNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetDataStreamingResponseListener;
import com.bravelio.android.convenience.controls.HasSensorControl;
import com.bravelio.android.convenience.sensors.SensorData;
import com.bravelio.android.convenience.sensors.SensorDataAccelOne;
import com.bravelio.android.convenience.sensors.SensorDataAcceleration;
import com.bravelio.android.convenience.sensors.SensorDataAttitude;
import com.bravelio.android.convenience.sensors.SensorDataBackEMF;
import com.bravelio.android.convenience.sensors.SensorDataGyroscope;
import com.bravelio.android.convenience.sensors.SensorDataListener;
import com.bravelio.android.convenience.sensors.SensorDataLocator;
import com.bravelio.android.convenience.sensors.SensorDataQuaternion;
import com.bravelio.android.convenience.sensors.SensorDataSpeed;
import com.bravelio.android.convenience.sensors.SensorDataVelocity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SensorControl implements HasSensorControl, HasSensorStreamingDataNotifyListener, HasSetDataStreamingResponseListener
{
	private Toy _toy;
	
	private List<SensorGroup> _supportedSensorGroupsList;
	private Map<String, SensorGroup> _supportedSensorGroupsMap;
	
	private int _interval;
	private int _numSamplesPerPacket;
	private short _count;
	private long _mask1;
	private long _mask2;
	private long _pendingMask1;
	private long _pendingMask2;
	
	private Map<String, SensorGroup> _enabledSensorGroups;
	
	private List<SensorDataListener> _listeners;
	
	public SensorControl(Toy toy, List<SensorGroup> supportedSensorGroups)
	{
		this._toy = toy;
		
		// Listen for responses from commands
		((HasSetDataStreamingCommand)this._toy).addSetDataStreamingResponseListener(this);
		((HasSensorStreamingDataNotifyCommand)this._toy).addSensorStreamingDataNotifyListener(this);
		
		_supportedSensorGroupsList = supportedSensorGroups;
		
		// Make the map copy of the groups
		_supportedSensorGroupsMap = new HashMap<String, SensorGroup>();
		for (int i = 0; i < supportedSensorGroups.size(); i++)
		{
			SensorGroup supportedGroup = supportedSensorGroups.get(i);
			// If two groups share a name, the later one wins in the map, but both stay in the
			// list.
			_supportedSensorGroupsMap.put(supportedGroup.groupName, supportedGroup);
		}
		
		// Default params
		_interval = 250;
		_count = 0;
		_numSamplesPerPacket = 1;
		
		// Default enabled groups
		_mask1 = 0;
		_mask2 = 0;
		_pendingMask1 = 0;
		_pendingMask2 = 0;
		_enabledSensorGroups = new HashMap<String, SensorGroup>();
		_listeners = new ArrayList<SensorDataListener>();
	}
	
	/**
	 * @return whether any sensor of the group is in the acknowledged masks
	 */
	private boolean isGroupInAckedMask(SensorGroup group)
	{
		for (int s = 0; s < group.sensors.size(); s++)
		{
			long bit = group.sensors.get(s).bit;
			if ((group.mask == 1 && (bit & _mask1) != 0) || (group.mask == 2 && (bit & _mask2) != 0)) return true;
		}
		return false;
	}
	
	/**
	 * Send whatever needs to be sent with the updated sensor parameters
	 */
	private void update()
	{
		// Get the sensors that are enabled
		Set<String> enabledGroupNames = this.getEnabledSensors();
		
		// Build both masks
		long workingMask1 = 0;
		long workingMask2 = 0;
		
		for (int i = 0; i < this._supportedSensorGroupsList.size(); i++)
		{
			SensorGroup group = this._supportedSensorGroupsList.get(i);
			
			// If this group is enabled, it's sensors are automatically enabled
			if (enabledGroupNames.contains(group.groupName) == true)
			{
				// Pull out all of the sensor names for this group
				List<String> sensorNames = new ArrayList<String>();
				for (int s = 0; s < group.sensors.size(); s++)
				{
					Sensor sensor = group.sensors.get(s);
					
					// A group whose mask is neither 1 nor 2 adds no bits.
					if (group.mask == 1)
					{
						workingMask1 = workingMask1 | sensor.bit;
						sensorNames.add(sensor.name);
					}
					else if (group.mask == 2)
					{
						workingMask2 = workingMask2 | sensor.bit;
						sensorNames.add(sensor.name);
					}
				}
				
			}
		}
		
		// Send the command
		((HasSetDataStreamingCommand)this._toy).setDataStreaming(_interval, _numSamplesPerPacket, workingMask1, _count, workingMask2);
		
		// Store the mask
		_pendingMask1 = workingMask1;
		_pendingMask2 = workingMask2;
	}
	
	/**
	 * Add a listener for incoming sensor data
	 */
	@Override
	public void addSensorDataListener(SensorDataListener listener)
	{
		// Adding the same listener twice has no effect.
		if (_listeners.contains(listener) == false)
		{
			_listeners.add(listener);
		}
	}
	
	/**
	 * Disable sensors by name
	 */
	@Override
	public void disable(List<String> sensorNames)
	{
		for (Iterator<String> it = sensorNames.iterator(); it.hasNext(); )
		{
			String name = it.next();
			// Names that are not supported group names are skipped silently. The update is still
			// sent.
			if (_supportedSensorGroupsMap.containsKey(name) == true)
			{
				if (_enabledSensorGroups.containsKey(name) == true)
				{
					_enabledSensorGroups.remove(name);
				}
			}
		}
		
		// Update the streaming params on the device
		this.update();
	}
	
	/**
	 * Disable all of the sensors
	 */
	@Override
	public void disableAll()
	{
		// Remove all
		_enabledSensorGroups.clear();
		
		// Update the streaming params on the device
		this.update();
	}

	/**
	 * Enable a given sensor by name
	 */
	@Override
	public void enable(List<String> sensorNames)
	{
		for (Iterator<String> it = sensorNames.iterator(); it.hasNext(); )
		{
			String name = it.next();
			for (Iterator<String> it2 = _supportedSensorGroupsMap.keySet().iterator(); it2.hasNext(); )
			{
				String groupName = it2.next();
				SensorGroup group = _supportedSensorGroupsMap.get(groupName);
				// If the name matches
				if (groupName.equals(name))
				{
					// Enable
					if (_enabledSensorGroups.containsKey(groupName) == true)
					{
						_enabledSensorGroups.remove(groupName);
					}
					
					_enabledSensorGroups.put(groupName, group);
					break;
				}
			}
		}
		
		// Update the streaming params on the device
		this.update();
	}

	/**
	 * @return the set of sensor names which are currently enabled
	 */
	@Override
	public Set<String> getEnabledSensors()
	{
		// This returns the live key view of the map, so changes made through it change the enabled
		// groups.
		return _enabledSensorGroups.keySet();
	}

	/**
	 * @return the set of supported sensor names
	 */
	@Override
	public Set<String> getSupportedSensors()
	{
		Set<String> supportedGroupNames = _supportedSensorGroupsMap.keySet();
		return supportedGroupNames; 
	}

	/**
	 * Remove a given listener for incoming sensor data
	 */
	@Override
	public void removeSensorDataListener(SensorDataListener listener)
	{
		if (_listeners.contains(listener) == true)
		{
			_listeners.remove(listener);
		}
	}

	/**
	 * Called by the SDK when a sensor update is available
	 */	
	@Override
	public void sensorStreamingDataNotify(HasResponseStatus status, HasSensorStreamingDataNotifyListenerArgs result) 
	{
		// Pull out the incoming data from the arguments
		short[] incomingData = result.getSensorData();
		
		// Create a map of sensors and their values following this incoming data
		Map<String, SensorData> parsedData = new HashMap<String, SensorData>();
		
		// ---------------------------------------------------------------------------------------------------
		// This is possibly the most complex part of the control.... key off of the acknowledged masks
		// Following down the list, for each key for each value, pull those bytes off and parse them
		// This isn't without it's difficulties however...
		// ---------------------------------------------------------------------------------------------------
		int offset = 0;
		for(int g = 0; g < _supportedSensorGroupsList.size(); g++)
		{
			// Is the group in the acknowledged streaming mask?
			SensorGroup group = _supportedSensorGroupsList.get(g);
			String groupName = group.groupName;
			if (isGroupInAckedMask(group))
			{
				// This sensor group is in the acknowledged streaming mask, so we should expect it in the result args
				List<Float> sensorValues = new ArrayList<Float>();
				
				for (int s = 0; s < group.sensors.size(); s++)
				{
					// Pull the sensor
					Sensor sensor = group.sensors.get(s);
					
					// A packet shorter than the enabled sensors expect is dropped whole, and no
					// listener is called.
					if (offset >= incomingData.length)
					{
						return;
						// TODO: Send an error of some kind
					}

					// Get the value
					short value = incomingData[offset];
					
					// Only keep the value if this sensor is in the acknowledged mask
					if (group.mask == 1 && Math.abs(sensor.bit & _mask1) > 0)
					{
						if (sensor.modifier != null)
						{
							float floatValue = PrivateUtilities.applyModifier(sensor.modifier, value);
							sensorValues.add(floatValue);
						}
						else
						{
							sensorValues.add((float)value);
						}
					}
					else if (group.mask == 2 && Math.abs(sensor.bit & _mask2) > 0)
					{
						if (sensor.modifier != null)
						{
							float floatValue = PrivateUtilities.applyModifier(sensor.modifier, value);
							sensorValues.add(floatValue);
						}
						else
						{
							sensorValues.add((float)value);
						}
					}
					
					// Increment the offset
					offset++;
				}
				
				// Don't add the data if we didn't have any
				if (sensorValues.size() == 0) continue;
				
				// ------------- REJIGGER THE COORDINATES FOR 2B ------------------
				if (_toy.getName().startsWith("2B"))
				{
					// Rotates the first two values: (x, y) becomes (-y, x). For example, (3, 4)
					// becomes (-4, 3).
					if (groupName.equals("locator") || groupName.equals("velocity"))
					{
						float tmp = sensorValues.get(1);
						tmp = tmp * -1;
						float tmp2 = sensorValues.get(0);
						sensorValues.set(0, tmp);
						sensorValues.set(1, tmp2);
					}
				}
				
				// Compose the structure
				int n = sensorValues.size();
				float[] sensorFloatValues = new float[n];
				for (int i = 0; i < n; i++)
				{
					sensorFloatValues[i] = sensorValues.get(i);
				}
				
				// Build the data object for this group
				switch (groupName)
				{
				case "accel_one":
					try
					{
						parsedData.put(groupName, new SensorDataAccelOne(sensorFloatValues));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				case "accelerometer":
					try
					{
						parsedData.put(groupName, new SensorDataAcceleration(sensorFloatValues));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				case "attitude":
					try
					{
						parsedData.put(groupName, new SensorDataAttitude(sensorFloatValues));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				case "back_emf":
					try
					{
						parsedData.put(groupName, new SensorDataBackEMF(sensorFloatValues));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				case "gyroscope":
					try
					{
						parsedData.put(groupName, new SensorDataGyroscope(sensorFloatValues));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				case "locator":
					try
					{
						parsedData.put(groupName, new SensorDataLocator(sensorFloatValues));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				case "speed":
					try
					{
						parsedData.put(groupName, new SensorDataSpeed(sensorFloatValues));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				case "velocity":
					try
					{
						parsedData.put(groupName, new SensorDataVelocity(sensorFloatValues));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				case "quaternion":
					try
					{
						parsedData.put(groupName, new SensorDataQuaternion(sensorFloatValues));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				// An enabled group with no case here is parsed for its offset but is not
				// delivered.
				default:
					break;
				}
				
			}
		}
		
		// If there's something in the list to send off to the listeners....
		if (parsedData.size() == 0) return;
		for (int i = 0; i < _listeners.size(); i++)
		{
			SensorDataListener listener = _listeners.get(i);
			listener.sensorDataReceived(parsedData);
		}
	}

	/**
	 * Set the count
	 */
	@Override
	public void setCount(short count)
	{
		// A negative count is ignored, and no command is sent.
		if (count < 0) return;
		this._count = count;
		this.update();
	}
	
	@Override
	public void setDataStreamingResponse(HasResponseStatus status) 
	{
		// Once the response has been received, reset the masks
		_mask1 = _pendingMask1;
		_mask2 = _pendingMask2;
	}
	
	/**
	 * Set the interval (in milliseconds)
	 */
	@Override
	public void setInterval(int interval)
	{
		// A negative interval is ignored, and no command is sent.
		if (interval < 0) return;
		// This converts milliseconds to the toy's units at 400 per second. For example, 250 ms
		// becomes 100. A positive value that rounds down to 0, such as 1 ms, is raised to 1.
		int converted = (int) (interval * 400.0 / 1000.0);
		if (converted == 0 && interval > 0) converted = 1;
		this._interval = converted;
		this.update();
	}

}
