package com.bravelio.android.convenience.controls.v2;

import android.text.TextUtils;

import com.bravelio.android.convenience.HasResponseStatus;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.StreamingService;
import com.bravelio.android.convenience.StreamingServiceAttribute;
import com.bravelio.android.convenience.StreamingServiceSlot;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.sensor.HasClearStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStreamingServiceDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasClearStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStreamingServiceDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStreamingServiceDataNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.targets.sensor.HasClearStreamingServiceWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.sensor.HasConfigureStreamingServiceWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStartStreamingServiceWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStopStreamingServiceWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStreamingServiceDataNotifyWithTargetsCommand;
import com.bravelio.android.convenience.controls.HasSensorControl;
import com.bravelio.android.convenience.sensors.SensorData;
import com.bravelio.android.convenience.sensors.SensorDataAcceleration;
import com.bravelio.android.convenience.sensors.SensorDataAmbientLight;
import com.bravelio.android.convenience.sensors.SensorDataAttitude;
import com.bravelio.android.convenience.sensors.SensorDataColorDetection;
import com.bravelio.android.convenience.sensors.SensorDataCoreTime;
import com.bravelio.android.convenience.sensors.SensorDataGyroscope;
import com.bravelio.android.convenience.sensors.SensorDataListener;
import com.bravelio.android.convenience.sensors.SensorDataLocator;
import com.bravelio.android.convenience.sensors.SensorDataQuaternion;
import com.bravelio.android.convenience.sensors.SensorDataSpeed;
import com.bravelio.android.convenience.sensors.SensorDataVelocity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class to manage streaming services
 */
public class StreamingControl implements
        HasSensorControl,
        HasConfigureStreamingServiceResponseListener,
        HasStartStreamingServiceResponseListener,
        HasStopStreamingServiceResponseListener,
        HasClearStreamingServiceResponseListener,
        HasStreamingServiceDataNotifyListener
{
    /**
     * Processor target for Nordic processor
     */
    private final byte NordicProcessorTarget = (byte) 0x01;

    /**
     * Processor target for ST processor
     */
    private final byte StProcessorTarget = (byte) 0x02;

    /**
     * First slot ID on processor
     */
    private final short SlotToken1 = (short) 0x01;

    /**
     * Second slot ID on processor
     */
    private final short SlotToken2 = (short) 0x02;

    /**
     * Third slot ID on processor
     */
    private final short SlotToken3 = (short) 0x03;

    /**
     * Fourth slot ID on processor
     */
    private final short SlotToken4 = (short) 0x04;

    /**
     * Valid status
     */
    private static final byte ValidSuccessStatus = (byte) 0x00;

    /**
     * State of Nordic streaming service
     */
    private StreamingServiceState _nordicStreamingServiceState = StreamingServiceState.Stop;

    /**
     * State of ST streaming service
     */
    private StreamingServiceState _stStreamingServiceState = StreamingServiceState.Stop;

    /**
     * Nordic slots identified by source ID
     */
    private Map<Short, StreamingServiceSlot> _nordicStreamingServiceSlotsByToken;

    /**
     * ST slots identified by source ID
     */
    private Map<Short, StreamingServiceSlot> _stStreamingServiceSlotsByToken;

    /**
     * Streaming services and slots by service name
     */
    private Map<String, List<StreamingServiceSlot>> _streamingServicesByServiceName;

    /**
     * Collection of enabled sensors
     */
    private Set<String> _enabledSensors;

    /**
     * Instance of Toy
     */
    private Toy _toy;

    /**
     * Reference to the listeners for sensor data received
     */
    private List<SensorDataListener> _listeners;

    /**
     * Interval between sensor polling
     */
    private int _interval;

    /**
     * Reference to util instance
     */
    private PrivateUtilities _util;

    /**
     * Constructor for instantiating streaming services
     * @param toy Instance of Toy
     */
    public StreamingControl(final Toy toy)
    {
        _toy = toy;
        _util = new PrivateUtilities();
        _util.setLogPrefix("STREAMING CONTROL");
        _util.log("Initializing");

        // Each command prefers the WithTargets interface. The else-if keeps this listener from
        // being registered twice on a toy that implements both. Commands this class sends are cast
        // only to the WithTargets interfaces, so enable, disable, disableAll and setInterval need
        // a toy that implements them.
        if(_toy instanceof HasConfigureStreamingServiceWithTargetsCommand)
        {
            ((HasConfigureStreamingServiceWithTargetsCommand)_toy).addConfigureStreamingServiceResponseListener(this);
        }
        else if(_toy instanceof HasConfigureStreamingServiceCommand)
        {
            ((HasConfigureStreamingServiceCommand)_toy).addConfigureStreamingServiceResponseListener(this);
        }

        if(_toy instanceof HasStartStreamingServiceWithTargetsCommand)
        {
            ((HasStartStreamingServiceWithTargetsCommand)_toy).addStartStreamingServiceResponseListener(this);
        }
        else if(_toy instanceof HasStartStreamingServiceCommand)
        {
            ((HasStartStreamingServiceCommand)_toy).addStartStreamingServiceResponseListener(this);
        }

        if(_toy instanceof HasStopStreamingServiceWithTargetsCommand)
        {
            ((HasStopStreamingServiceWithTargetsCommand)_toy).addStopStreamingServiceResponseListener(this);
        }
        else if(_toy instanceof HasStopStreamingServiceCommand)
        {
            ((HasStopStreamingServiceCommand)_toy).addStopStreamingServiceResponseListener(this);
        }

        if(_toy instanceof HasClearStreamingServiceWithTargetsCommand)
        {
            ((HasClearStreamingServiceWithTargetsCommand)_toy).addClearStreamingServiceResponseListener(this);
        }
        else if(_toy instanceof HasClearStreamingServiceCommand)
        {
            ((HasClearStreamingServiceCommand)_toy).addClearStreamingServiceResponseListener(this);
        }

        if(_toy instanceof HasStreamingServiceDataNotifyWithTargetsCommand)
        {
            ((HasStreamingServiceDataNotifyWithTargetsCommand)_toy).addStreamingServiceDataNotifyListener(this);
        }
        else if(_toy instanceof HasStreamingServiceDataNotifyCommand)
        {
            ((HasStreamingServiceDataNotifyCommand)_toy).addStreamingServiceDataNotifyListener(this);
        }

        _nordicStreamingServiceSlotsByToken = new HashMap<>();
        _stStreamingServiceSlotsByToken = new HashMap<>();
        _streamingServicesByServiceName = new HashMap<>();
        _enabledSensors = new HashSet<>();

        // Slots must exist before services attach to them, and initializeStreamingServiceSlots
        // clears the service-name map. Swapping these two calls would leave no services.
        initializeStreamingServiceSlots();
        initializeStreamingServices();

        _listeners = new ArrayList<>();

        // This is the interval passed to startStreamingService until setInterval replaces it.
        _interval = 500;
    }

    /**
     * Adds a streaming service to the specified slot
     * @param streamingService Streaming service to add
     * @param slotID Slot to add streaming service to
     */
    private void addStreamingServiceToSlot(final StreamingService streamingService, final short slotID)
    {
        // The put below replaces any earlier list stored under the same service name. The service
        // still stays attached to the earlier slots.
        ArrayList<StreamingServiceSlot> slots = new ArrayList<>();
        for(Byte processorID : streamingService.getProcessors())
        {
            // Processor IDs other than Nordic resolve to the ST slot map.
            Map<Short, StreamingServiceSlot> slotMap = getProcessorStreamingServiceSlots(processorID);
            StreamingServiceSlot existingSlot = slotMap.get(slotID);

            // skip if the slot doesn't exist for this processor ID
            if(existingSlot == null)
            {
                // A service whose processors have no matching slot still gets an entry, with an
                // empty list. It then appears in getSupportedSensors but is never configured.
                continue;
            }

            // Several services share one slot object. For example, ST slot 1 holds quaternion,
            // imu, accelerometer and gyroscope.
            existingSlot.addStreamingService(streamingService);

            // add streaming service to temp slot as some slots are associated with multiple processors
            slots.add(existingSlot);
        }

        // collection of slots that have streaming service attached
        _streamingServicesByServiceName.put(streamingService.getName(), slots);
    }

    /**
     * Configures streaming service for provided processor
     * @param processorID Processor ID
     */
    private void configureStreamingService(final byte processorID)
    {
        // make sure we reset this before configuring streaming service ids
        resetStreamingServices(processorID);

        boolean configured = false;

        // iterate through enabled sensors to see which ones need to be enabled
        for(String enabledSensor : _enabledSensors)
        {
            // Names in the enabled set that match no registered service are skipped. enable
            // accepts any string.
            if(!_streamingServicesByServiceName.containsKey(enabledSensor))
            {
                continue;
            }

            // get slots that enabled sensor maps to (could map to more than one slot)
            List<StreamingServiceSlot> slots = _streamingServicesByServiceName.get(enabledSensor);

            // no slots / nothing to enable
            if(slots == null || slots.size() == 0)
            {
                continue;
            }

            for(StreamingServiceSlot slot : slots)
            {
                // make sure we're only enabling services for this processor
                if(slot.getProcessor() != processorID)
                {
                    continue;
                }

                slot.enableStreamingService(enabledSensor);
            }
        }

        // Only this processor's slots are visited. One configure command is sent per slot with at
        // least one enabled service.
        Map<Short, StreamingServiceSlot> slots = getProcessorStreamingServiceSlots(processorID);
        for(final short slotID : slots.keySet())
        {
            StreamingServiceSlot slot = slots.get(slotID);

            // check if we have anything we need to configure
            if(slot == null || !slot.hasEnabledStreamingServices())
            {
                continue;
            }

            final short[] streamingServicesConfiguration = slot.getStreamingServicesConfiguration();

            ((HasConfigureStreamingServiceWithTargetsCommand)_toy).configureStreamingService(slotID, streamingServicesConfiguration, processorID);

            configured = true;
        }

        // When no slot was configured, the processor stays stopped and cleared, and no start is
        // sent.
        if(!configured)
        {
            return;
        }

        ((HasStartStreamingServiceWithTargetsCommand)_toy).startStreamingService(_interval, processorID);
    }

    /**
     * Obtains the streaming service state for processor ID
     * @param processorID Processor ID
     * @return StreamingServiceState for target
     */
    private StreamingServiceState getStreamingServiceState(final byte processorID)
    {
        // Processor IDs other than Nordic and ST report Unknown.
        StreamingServiceState state = StreamingServiceState.Unknown;

        switch(processorID)
        {
            case NordicProcessorTarget:
                state = _nordicStreamingServiceState;
                break;

            case StProcessorTarget:
                state = _stStreamingServiceState;
                break;
        }

        return state;
    }

    /**
     * Get {@link SensorData} based on provided parameters
     * @param sensorName Name of sensor
     * @param isS2Processor Whether data was derived from S2 processor
     * @param sensorDataVector Vector of sensor values
     * @return SensorData representing the appropriate values
     */
    private static SensorData getSensorData(final String sensorName, final boolean isS2Processor, final float[] sensorDataVector)
    {
        SensorData sensorData = null;

        try
        {
            // Names without a case return null.
            switch(sensorName)
            {
                case "quaternion":
                    sensorData = new SensorDataQuaternion(sensorDataVector);
                    break;

                case "imu":
                    sensorData = new SensorDataAttitude(sensorDataVector);
                    break;

                case "accelerometer":
                    sensorData = new SensorDataAcceleration(sensorDataVector);
                    break;

                case "gyroscope":
                    sensorData = new SensorDataGyroscope(sensorDataVector);
                    break;

                case "locator":
                    sensorData = new SensorDataLocator(sensorDataVector);
                    break;

                case "velocity":
                    sensorData = new SensorDataVelocity(sensorDataVector);
                    break;

                case "speed":
                    sensorData = new SensorDataSpeed(sensorDataVector);
                    break;

                case "core_time":
                    sensorData = new SensorDataCoreTime(sensorDataVector);
                    break;

                case "color_detection":
                    // Only color detection uses isS2Processor.
                    sensorData = new SensorDataColorDetection(isS2Processor, sensorDataVector);
                    break;

                case "ambient_light":
                    sensorData = new SensorDataAmbientLight(sensorDataVector);
                    break;
            }
        }
        catch(Exception e)
        {
            // A failing SensorData constructor is printed, and null is returned.
            e.printStackTrace();
        }

        return sensorData;
    }

    /**
     * Obtains the slots of the provided processor
     * @param processorID Processor ID
     * @return Slots of the processor identified by token
     */
    private Map<Short, StreamingServiceSlot> getProcessorStreamingServiceSlots(final byte processorID)
    {
        return (processorID == NordicProcessorTarget) ? _nordicStreamingServiceSlotsByToken : _stStreamingServiceSlotsByToken;
    }

    /**
     * Fired during initialization of streaming service slots to add Nordic slots
     */
    private void initializeStreamingServiceNordicSlots()
    {
        // Each processor gets four slots, tokens 1 to 4, held in its own map.
        initializeStreamingServiceSlot(_nordicStreamingServiceSlotsByToken, SlotToken1, NordicProcessorTarget);
        initializeStreamingServiceSlot(_nordicStreamingServiceSlotsByToken, SlotToken2, NordicProcessorTarget);
        initializeStreamingServiceSlot(_nordicStreamingServiceSlotsByToken, SlotToken3, NordicProcessorTarget);
        initializeStreamingServiceSlot(_nordicStreamingServiceSlotsByToken, SlotToken4, NordicProcessorTarget);
    }

    /**
     * Initializes slot for streaming service
     * @param processorStreamingServiceSlots Array of slots associated with the processor
     * @param slotID Slot ID to add to slot to
     * @param processorID Processor to add slot to
     */
    private static void initializeStreamingServiceSlot(final Map<Short, StreamingServiceSlot> processorStreamingServiceSlots, final short slotID, final byte processorID)
    {
        StreamingServiceSlot slot = new StreamingServiceSlot(slotID, processorID);
        // The slot is keyed by getToken(), while every lookup in this class uses the slot ID.
        processorStreamingServiceSlots.put(slot.getToken(), slot);
    }

    /**
     * Clears and initializes streaming service slots
     */
    private void initializeStreamingServiceSlots()
    {
        // clear and initialize nordic slots
        _nordicStreamingServiceSlotsByToken.clear();
        initializeStreamingServiceNordicSlots();

        // clear and initialize ST slots
        _stStreamingServiceSlotsByToken.clear();
        initializeStreamingServiceStSlots();

        // clear streaming services
        _streamingServicesByServiceName.clear();
    }

    /**
     * Fired during initialization of streaming service slots to add ST slots
     */
    private void initializeStreamingServiceStSlots()
    {
        initializeStreamingServiceSlot(_stStreamingServiceSlotsByToken, SlotToken1, StProcessorTarget);
        initializeStreamingServiceSlot(_stStreamingServiceSlotsByToken, SlotToken2, StProcessorTarget);
        initializeStreamingServiceSlot(_stStreamingServiceSlotsByToken, SlotToken3, StProcessorTarget);
        initializeStreamingServiceSlot(_stStreamingServiceSlotsByToken, SlotToken4, StProcessorTarget);
    }

    /**
     * Initializes streaming services for management
     */
    private void initializeStreamingServices()
    {
        // The size sets how many payload entries each attribute takes during decoding: 4 for
        // THIRTY_TWO_BIT and 1 for EIGHT_BIT.
        final SensorEnums.StreamingDataSizes uint32 = SensorEnums.StreamingDataSizes.THIRTY_TWO_BIT;
        final SensorEnums.StreamingDataSizes uint8 = SensorEnums.StreamingDataSizes.EIGHT_BIT;

        // Quaternion
        Set<StreamingServiceAttribute> qStreamingServiceAttributes = new HashSet<>();
        // The index fixes the value's position in the decoded vector. The minimum and maximum
        // bound the normalization during decoding.
        qStreamingServiceAttributes.add(new StreamingServiceAttribute(0, "w", -1, 1));
        qStreamingServiceAttributes.add(new StreamingServiceAttribute(1, "x", -1, 1));
        qStreamingServiceAttributes.add(new StreamingServiceAttribute(2, "y", -1, 1));
        qStreamingServiceAttributes.add(new StreamingServiceAttribute(3, "z", -1, 1));
        // The first argument is the service ID. Within a slot, data is decoded in ascending ID
        // order, so these IDs also fix the payload layout. Quaternion takes 4 attributes × 4
        // entries = 16 entries.
        StreamingService qStreamingService = new StreamingService(0x00, "quaternion", uint32, qStreamingServiceAttributes, new HashSet<>(Collections.singletonList(StProcessorTarget)));
        addStreamingServiceToSlot(qStreamingService, SlotToken1);

        // IMU
        Set<StreamingServiceAttribute> imuStreamingServiceAttributes = new HashSet<>();
        imuStreamingServiceAttributes.add(new StreamingServiceAttribute(0, "pitch", -180, 180));
        imuStreamingServiceAttributes.add(new StreamingServiceAttribute(1, "roll", -90, 90));
        imuStreamingServiceAttributes.add(new StreamingServiceAttribute(2, "yaw", -180, 180));
        StreamingService imuStreamingService = new StreamingService(0x01, "imu", uint32, imuStreamingServiceAttributes, new HashSet<>(Collections.singletonList(StProcessorTarget)));
        addStreamingServiceToSlot(imuStreamingService, SlotToken1);

        // Accelerometer
        Set<StreamingServiceAttribute> accelStreamingServiceAttributes = new HashSet<>();
        accelStreamingServiceAttributes.add(new StreamingServiceAttribute(0, "x", -16, 16));
        accelStreamingServiceAttributes.add(new StreamingServiceAttribute(1, "y", -16, 16));
        accelStreamingServiceAttributes.add(new StreamingServiceAttribute(2, "z", -16, 16));
        StreamingService accelStreamingService = new StreamingService(0x02, "accelerometer", uint32, accelStreamingServiceAttributes, new HashSet<>(Collections.singletonList(StProcessorTarget)));
        addStreamingServiceToSlot(accelStreamingService, SlotToken1);

        // Color detection
        Set<StreamingServiceAttribute> colorStreamingServiceAttributes = new HashSet<>();
        colorStreamingServiceAttributes.add(new StreamingServiceAttribute(0, "r", 0, 255));
        colorStreamingServiceAttributes.add(new StreamingServiceAttribute(1, "g", 0, 255));
        colorStreamingServiceAttributes.add(new StreamingServiceAttribute(2, "b", 0, 255));
        colorStreamingServiceAttributes.add(new StreamingServiceAttribute(3, "index", 0, 255));
        colorStreamingServiceAttributes.add(new StreamingServiceAttribute(4, "confidence", 0, 1));
        // Color detection is the only eight-bit service. Its five attributes take five entries of
        // Nordic slot 1.
        StreamingService colorStreamingService = new StreamingService(0x03, "color_detection", uint8, colorStreamingServiceAttributes, new HashSet<>(Collections.singletonList(NordicProcessorTarget)));
        addStreamingServiceToSlot(colorStreamingService, SlotToken1);

        // Gyro
        Set<StreamingServiceAttribute> gyroStreamingServiceAttributes = new HashSet<>();
        gyroStreamingServiceAttributes.add(new StreamingServiceAttribute(0, "x", -2000, 2000));
        gyroStreamingServiceAttributes.add(new StreamingServiceAttribute(1, "y", -2000, 2000));
        gyroStreamingServiceAttributes.add(new StreamingServiceAttribute(2, "z", -2000, 2000));
        StreamingService gyroStreamingService = new StreamingService(0x04, "gyroscope", uint32, gyroStreamingServiceAttributes, new HashSet<>(Collections.singletonList(StProcessorTarget)));
        addStreamingServiceToSlot(gyroStreamingService, SlotToken1);

        // Locator
        Set<StreamingServiceAttribute> locatorStreamingServiceAttributes = new HashSet<>();
        // The modifier string is applied to the decoded value after normalization.
        locatorStreamingServiceAttributes.add(new StreamingServiceAttribute(0, "x", -16000, 16000, "@var * 100.0"));
        locatorStreamingServiceAttributes.add(new StreamingServiceAttribute(1, "y", -16000, 16000, "@var * 100.0"));
        StreamingService locatorStreamingService = new StreamingService(0x06, "locator", uint32, locatorStreamingServiceAttributes, new HashSet<>(Collections.singletonList(StProcessorTarget)));
        addStreamingServiceToSlot(locatorStreamingService, SlotToken2);

        // Velocity
        Set<StreamingServiceAttribute> velocityStreamingServiceAttributes = new HashSet<>();
        velocityStreamingServiceAttributes.add(new StreamingServiceAttribute(0, "x", -5, 5, "@var * 100.0"));
        velocityStreamingServiceAttributes.add(new StreamingServiceAttribute(1, "y", -5, 5, "@var * 100.0"));
        StreamingService velocityStreamingService = new StreamingService(0x07, "velocity", uint32, velocityStreamingServiceAttributes, new HashSet<>(Collections.singletonList(StProcessorTarget)));
        addStreamingServiceToSlot(velocityStreamingService, SlotToken2);

        // Speed
        Set<StreamingServiceAttribute> speedStreamingServiceAttributes = new HashSet<>();
        speedStreamingServiceAttributes.add(new StreamingServiceAttribute(0, "speed", 0, 5, "@var * 100.0"));
        StreamingService speedStreamingService = new StreamingService(0x08, "speed", uint32, speedStreamingServiceAttributes, new HashSet<>(Collections.singletonList(StProcessorTarget)));
        addStreamingServiceToSlot(speedStreamingService, SlotToken2);

        // Core time (lower)
        Set<StreamingServiceAttribute> coreTimeLStreamingServiceAttributes = new HashSet<>();
        // Core time is split into lower and upper services, both in ST slot 3. getSensorData has
        // no case for these two names, so their map entries are null.
        coreTimeLStreamingServiceAttributes.add(new StreamingServiceAttribute(0, "time_lower", 0, Long.MAX_VALUE));
        StreamingService coreTimeLStreamingService = new StreamingService(0x05, "core_time_lower", uint32, coreTimeLStreamingServiceAttributes, new HashSet<>(Arrays.asList(StProcessorTarget)));
        addStreamingServiceToSlot(coreTimeLStreamingService, SlotToken3);

        // Core time (upper)
        Set<StreamingServiceAttribute> coreTimeUStreamingServiceAttributes = new HashSet<>();
        coreTimeUStreamingServiceAttributes.add(new StreamingServiceAttribute(0, "time_upper", 0, Long.MAX_VALUE));
        StreamingService coreTimeUStreamingService = new StreamingService(0x09, "core_time_upper", uint32, coreTimeUStreamingServiceAttributes, new HashSet<>(Arrays.asList(StProcessorTarget)));
        addStreamingServiceToSlot(coreTimeUStreamingService, SlotToken3);

        // Ambient light
        Set<StreamingServiceAttribute> ambientLightStreamingServiceAttributes = new HashSet<>();
        ambientLightStreamingServiceAttributes.add(new StreamingServiceAttribute(0, "light", 0, 120000));
        StreamingService ambientLightStreamingService = new StreamingService(0x0A, "ambient_light", uint32, ambientLightStreamingServiceAttributes, new HashSet<>(Collections.singletonList(NordicProcessorTarget)));
        // Ambient light sits in Nordic slot 2. This slot is separate from ST slot 2, which holds
        // locator, velocity and speed, because each processor has its own slot map. ST slot 4 and
        // Nordic slots 3 and 4 get no services.
        addStreamingServiceToSlot(ambientLightStreamingService, SlotToken2);
    }

    /**
     * Invoked when adding or removing streaming services so that we can re-initialize the process of modifying the
     * streaming services
     */
    private void initiateConfigurationProcess()
    {
        // If we're enabling sensor data then start streaming service otherwise stop
        if(_enabledSensors.size() == 0)
        {
            // The state stored here decides what happens after the stop commands sent below. A
            // stop response in Stop or Start sends clear. A clear response then configures and
            // starts only in Start. With Stop, the chain ends after clear and the processor keeps
            // no services.
            setStreamingServiceState(NordicProcessorTarget, StreamingServiceState.Stop);
            setStreamingServiceState(StProcessorTarget, StreamingServiceState.Stop);
        }
        else
        {
            // Both processors are always stopped and reconfigured, even when the changed sensors
            // live on only one of them.
            setStreamingServiceState(NordicProcessorTarget, StreamingServiceState.Start);
            setStreamingServiceState(StProcessorTarget, StreamingServiceState.Start);
        }

        // kick off the process
        ((HasStopStreamingServiceWithTargetsCommand)_toy).stopStreamingService(NordicProcessorTarget);
        ((HasStopStreamingServiceWithTargetsCommand)_toy).stopStreamingService(StProcessorTarget);
    }

    /**
     * Resets streaming services for specified processor
     * @param processor ID of processor
     */
    private void resetStreamingServices(final byte processor)
    {
        // disable all sensors
        for(String sensorName : _streamingServicesByServiceName.keySet())
        {
            List<StreamingServiceSlot> slots = _streamingServicesByServiceName.get(sensorName);
            if(slots == null)
            {
                continue;
            }

            // A slot shared by several services is reached once per service, so
            // disableAllStreamingServices may run on it more than once. Slots with no registered
            // service are never visited.
            for(int slotIndex = 0; slotIndex < slots.size(); slotIndex++)
            {
                StreamingServiceSlot slot = slots.get(slotIndex);
                // Only the given processor's slots are reset. The other processor keeps its
                // enabled services until its own clear response.
                if(slot.getProcessor() == processor)
                {
                    slot.disableAllStreamingServices();
                }
            }
        }
    }

    /**
     * Sets streaming service state
     * @param processorID Processor ID to set state for
     * @param state State to set it to
     */
    private void setStreamingServiceState(final byte processorID, final StreamingServiceState state)
    {
        // Other processor IDs are ignored, so a start response from another source changes no
        // state.
        switch(processorID)
        {
            case NordicProcessorTarget:
                _nordicStreamingServiceState = state;
                break;

            case StProcessorTarget:
                _stStreamingServiceState = state;
                break;
        }
    }

    /**
     * Adds sensor data listener
     * @param listener SensorDataListener that will receive call backs when sensor data is received
     */
    @Override
    public void addSensorDataListener(final SensorDataListener listener)
    {
        _util.log("Adding listener");

        // Duplicates, compared with equals, are ignored, so each listener is called once per
        // packet.
        if(_listeners.contains(listener))
        {
            return;
        }

        _listeners.add(listener);
    }

    /**
     * Receive clear streaming service response from Toy
     * @param response ToyResponse generated by robot
     */
    @Override
    public void clearStreamingServiceResponse(final HasResponseStatus response)
    {
        _util.log("clearStreamingServiceResponse received for source: " + Integer.toHexString(response.getSourceId()) + " with status: " + response.getStatus());

        // The response status is only logged, so a failed clear still goes on to configuration.
        byte processorID = PrivateUtilities.byteToNibbles(response.getSourceId())[1];

        // Only Start goes on to configure. Any other state ends here, after the clear.
        if(getStreamingServiceState(processorID) != StreamingServiceState.Start)
        {
            return;
        }

        configureStreamingService(processorID);
    }

    /**
     * Receive configure streaming service response from Toy
     * @param response ToyResponse generated by robot
     */
    @Override
    public void configureStreamingServiceResponse(final HasResponseStatus response)
    {
        // configureStreamingService sends start without waiting for this response.
        _util.log("configureStreamingServiceResponse received for source: " + Integer.toHexString(response.getSourceId()) + " with status: " + response.getStatus());
    }

    /**
     * Disable sensors
     * @param sensors Sensors to disable
     */
    @SuppressWarnings("Duplicates")
    @Override
    public void disable(final List<String> sensors)
    {
        _util.log("Disabling streaming services: " + TextUtils.join(", ", sensors));

        // iterate through provided sensors, see if they're there in enabled sensors
        boolean sensorsChanged = false;
        for(int sensorIndex = 0; sensorIndex < sensors.size(); sensorIndex++)
        {
            String sensor = sensors.get(sensorIndex);
            // Names not currently enabled are ignored and do not count as a change.
            if(!_enabledSensors.contains(sensor))
            {
                continue;
            }

            sensorsChanged = true;
            _enabledSensors.remove(sensor);
        }

        if(!sensorsChanged)
        {
            _util.log("No changes found -- early exit");
            return;
        }

        initiateConfigurationProcess();
    }

    /**
     * Disable all sensors
     */
    @Override
    public void disableAll()
    {
        _util.log("Disabling ALL streaming services");

        // An empty set means nothing to stop, so no commands are sent.
        if(_enabledSensors.size() == 0)
        {
            _util.log("Nothing enabled -- early exit");
            return;
        }

        _enabledSensors.clear();

        initiateConfigurationProcess();
    }

    /**
     * Enables specified sensors
     * @param sensors Sensors to enable
     */
    @SuppressWarnings("Duplicates")
    @Override
    public void enable(final List<String> sensors)
    {
        _util.log("Enabling streaming services: " + TextUtils.join(", ", sensors));

        // add sensors that aren't enabled yet
        boolean sensorsChanged = false;
        for(int sensorIndex = 0; sensorIndex < sensors.size(); sensorIndex++)
        {
            String sensor = sensors.get(sensorIndex);
            // Names already enabled, including repeats within the same list, do not count as a
            // change.
            if(_enabledSensors.contains(sensor))
            {
                continue;
            }

            sensorsChanged = true;
            // Any string is accepted, even one with no registered service, and it still triggers a
            // full reconfiguration.
            _enabledSensors.add(sensor);
        }

        // nothing to reconfigure without changes
        if(!sensorsChanged)
        {
            _util.log("No changes found -- early exit");
            return;
        }

        initiateConfigurationProcess();
    }

    /**
     * Returns list of enabled sensors
     */
    @Override
    public Set<String> getEnabledSensors()
    {
        // This is the live set. Changes made through it skip reconfiguration.
        return _enabledSensors;
    }

    /**
     * Returns set of supported streaming services
     */
    @Override
    public Set<String> getSupportedSensors()
    {
        // This is a live view of the map's keys. Removing from it removes the service from the
        // map.
        return _streamingServicesByServiceName.keySet();
    }

    /**
     * Removes sensor data listener
     * @param listener SensorDataListener to remove
     */
    @Override
    public void removeSensorDataListener(final SensorDataListener listener)
    {
        _util.log("Removing listener");

        // Removing a listener that was never added does nothing.
        if(!_listeners.contains(listener))
        {
            return;
        }

        _listeners.remove(listener);
    }

    /**
     * Sets count property
     * @param count Count value
     */
    @Override
    public void setCount(final short count)
    {
        // don't do anything
    }

    /**
     * Sets interval between streaming service packets
     * @param interval Interval value
     */
    @Override
    public void setInterval(final int interval)
    {
        // Zero is accepted. Only negative values are rejected, and they leave the interval and
        // streaming untouched.
        if(interval < 0)
        {
            _util.error("Interval attempted to be set with negative value: " + interval);
            return;
        }

        _util.log("Interval set with value: " + interval);

        // The new value takes effect through the stop-then-start sequence below.
        _interval = interval;

        // restart the process
        setStreamingServiceState(NordicProcessorTarget, StreamingServiceState.Restart);
        // Restart is set on both processors even when no sensors are enabled, so both are started
        // again after their stop responses.
        setStreamingServiceState(StProcessorTarget, StreamingServiceState.Restart);

        ((HasStopStreamingServiceWithTargetsCommand)_toy).stopStreamingService(NordicProcessorTarget);
        ((HasStopStreamingServiceWithTargetsCommand)_toy).stopStreamingService(StProcessorTarget);
    }

    /**
     * Receive start streaming service results from Toy
     * @param response ToyResponse generated by API
     */
    @Override
    public void startStreamingServiceResponse(final HasResponseStatus response)
    {
        _util.log("startStreamingServiceResponse received for source: " + Integer.toHexString(response.getSourceId()) + " with status: " + response.getStatus());

        byte processorID = PrivateUtilities.byteToNibbles(response.getSourceId())[1];
        // Start is recorded whatever the status, and this also ends a Restart.
        setStreamingServiceState(processorID, StreamingServiceState.Start);
    }

    /**
     * Receive stop streaming service response from Toy
     * @param response ToyResponse generated by the API
     */
    @SuppressWarnings("Duplicates")
    @Override
    public void stopStreamingServiceResponse(final HasResponseStatus response)
    {
        _util.log("stopStreamingServiceResponse received for source: " + Integer.toHexString(response.getSourceId()) + " with status: " + response.getStatus());

        byte processorID = PrivateUtilities.byteToNibbles(response.getSourceId())[1];

        // The status is not examined. The next step depends only on the stored state.
        StreamingServiceState state = getStreamingServiceState(processorID);
        switch(state)
        {
            case Stop:
            case Start: // we purposefully fall through here as for both cases we clear existing services
                ((HasClearStreamingServiceWithTargetsCommand)_toy).clearStreamingService(processorID);
                break;

            // Restart keeps the slot configuration already on the toy. It skips clear and
            // configure and only starts again, using the current interval.
            case Restart:
                ((HasStartStreamingServiceWithTargetsCommand)_toy).startStreamingService(_interval, processorID);
                break;

            // Processor IDs other than Nordic and ST read as Unknown, so their stop responses are
            // ignored.
            case Unknown:
            default:
                // do nothing
                break;
        }
    }

    /**
     * Receive streaming service data notify
     * @param response ToyResponse generated by API
     * @param data Data returned by robot
     */
    @SuppressWarnings("Duplicates")
    @Override
    public void streamingServiceDataNotify(final HasResponseStatus response, final HasStreamingServiceDataNotifyListenerArgs data)
    {
        _util.log("streamingServiceDataNotify received for source: " + Integer.toHexString(response.getSourceId()) + " with status: " + response.getStatus());

        // The token byte is split into two nibbles. A zero first nibble marks data from the S2
        // processor, and the second nibble is the slot ID. The processor is taken separately, from
        // the source ID.
        byte[] nibbles = PrivateUtilities.byteToNibbles((byte)data.getToken());
        boolean isS2Processor = (nibbles[0] == 0);
        short slotID = nibbles[1];

        // map used to contain results fo sensor data
        HashMap<String, SensorData> sensorDataMap = new HashMap<>();

        // the index of the current sensor data within this slot
        int currentIndex = 0;

        // raw sensor data values of this slot
        final short[] sensorDataBytes = data.getSensorData();

        // get collection of sensors that we need to process
        byte processorID = PrivateUtilities.byteToNibbles(response.getSourceId())[1];

        // Any processor ID other than Nordic's selects the ST slots.
        Map<Short, StreamingServiceSlot> processorSlots = getProcessorStreamingServiceSlots(processorID);

        StreamingServiceSlot slot = processorSlots.get(slotID);

        // invalid
        if(slot == null)
        {
            // Slot IDs outside 1 to 4 have no slot on either processor, so the packet is ignored.
            return;
        }

        // sort enabled streaming services by id
        ArrayList<Integer> processorSlotIds = new ArrayList<>(slot.getEnabledStreamingServicesById().keySet());
        // Services are decoded in ascending service ID, so the payload is read as the enabled
        // services' values laid end to end in that order. For example, with quaternion (0x00),
        // accelerometer (0x02) and gyroscope (0x04) enabled on ST slot 1, entries 0 to 15 are
        // quaternion, 16 to 27 accelerometer and 28 to 39 gyroscope.
        Collections.sort(processorSlotIds);

        for(Integer processorSlotId : processorSlotIds)
        {
            // the service represented by the current sensor data we are examining
            StreamingService service = slot.getEnabledStreamingServicesById().get(processorSlotId);

            // abort in a horribly wrong case
            if(service == null)
            {
                // A missing service drops the whole packet. Values already decoded for earlier
                // services are discarded, and no listener is called.
                return;
            }

            // result vector used to store values of sensor at the end
            float[] resultVector = new float[service.getAttributes().size()];

            // sorted attribute indices of the service
            ArrayList<Integer> attributeIndices = new ArrayList<>(service.getAttributesByIndex().keySet());
            Collections.sort(attributeIndices);

            // index within the result vector
            int rvIndex = 0;

            // Attributes are read in ascending attribute index and written to the result vector in
            // that order, so the index given in initializeStreamingServices fixes each value's
            // position in the vector handed to the SensorData constructor.
            for(Integer attributeIndex : attributeIndices)
            {
                // the current part of the sensor we are retrieving data for
                StreamingServiceAttribute attribute = service.getAttributesByIndex().get(attributeIndex);

                // abort in another horrible scenario
                if(attribute == null)
                {
                    // As above, a missing attribute discards the whole packet.
                    return;
                }

                // lower bound of the value range of the data
                double lowerBound = attribute.getMinimumValue();

                // upper bound of the value range of the data
                double upperBound = attribute.getMaximumValue();

                // the raw result of the packet data
                float result;

                // extract the sensor data based on the size reported by the service
                switch(service.getDataSize())
                {
                    case EIGHT_BIT:
                    {
                        // Each entry of the short array carries one byte of payload, and an
                        // eight-bit value takes one entry.
                        byte[] resultByte = new byte[] { PrivateUtilities.convertShortToByte(sensorDataBytes[currentIndex]) };
                        short oneByte = PrivateUtilities.toShort(resultByte);
                        result = PrivateUtilities.normalize(oneByte, lowerBound, upperBound);
                        currentIndex++;
                        break;
                    }

                    case SIXTEEN_BIT:
                    {
                        // Sixteen-bit values take two entries, passed in reversed order with the
                        // second entry first. No service registered in this class uses this size.
                        byte[] resultByte;

                        // SIXTEEN bit results are 2 bytes
                        resultByte = new byte[] { PrivateUtilities.convertShortToByte(sensorDataBytes[currentIndex + 1]),
                                PrivateUtilities.convertShortToByte(sensorDataBytes[currentIndex])};

                        currentIndex += 2;
                        int twoByte = PrivateUtilities.arrayLengthTwoToInt(resultByte);
                        result = PrivateUtilities.normalize(twoByte, lowerBound, upperBound);
                        break;
                    }

                    case THIRTY_TWO_BIT:
                    {
                        // Thirty-two-bit values take four entries, passed in packet order.
                        // Indexing assumes the payload holds every entry the enabled services
                        // need. A shorter payload throws ArrayIndexOutOfBoundsException out of
                        // this method.
                        byte[] resultByte = new byte[] { PrivateUtilities.convertShortToByte(sensorDataBytes[currentIndex]),
                                PrivateUtilities.convertShortToByte(sensorDataBytes[currentIndex + 1]),
                                PrivateUtilities.convertShortToByte(sensorDataBytes[currentIndex + 2]),
                                PrivateUtilities.convertShortToByte(sensorDataBytes[currentIndex + 3])};

                        currentIndex += 4;

                        long fourByte = PrivateUtilities.arrayLengthFourToLong(resultByte);
                        result = PrivateUtilities.normalize(fourByte, lowerBound, upperBound);
                        break;
                    }

                    // An unrecognised size yields 0 and leaves the read position where it was.
                    default:
                    {
                        result = 0.0F;
                        break;
                    }
                }

                // if there is a modifier available for this attribute then we apply it
                // to the resulting value
                if(attribute.getModifier() != null)
                {
                    // The modifier is applied after normalization, so locator, velocity and speed
                    // pass their normalized value to the "@var * 100.0" modifier.
                    result = PrivateUtilities.applyModifier(attribute.getModifier(), result);
                }

                resultVector[rvIndex++] = result;
            }

            // getSensorData returns null for names it has no case for, and that null is still
            // stored under the service name.
            SensorData sensorData = getSensorData(service.getName(), isS2Processor, resultVector);
            sensorDataMap.put(service.getName(), sensorData);
        }

        // empty set in some scenarios so just abort
        if(sensorDataMap.size() == 0)
        {
            // Reached when the slot has no enabled services.
            return;
        }

        for(SensorDataListener listener : _listeners)
        {
            // Every listener receives the same map instance.
            listener.sensorDataReceived(sensorDataMap);
        }
    }
}
