package com.bravelio.android.convenience;

import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * An object representing a set of attributes that can be streamed for one or more processors.
 */
public class StreamingService {

    private Set<StreamingServiceAttribute> _attributes;
    private Map<Integer, StreamingServiceAttribute> _attributesByIndex;
    private SensorEnums.StreamingDataSizes _dataSize;
    /**
     * Used as the key of a slot's enabled map, and sorted ascending when the slot builds its
     * configuration.
     */
    private int _id;
    private String _name;
    private Set<Byte> _processors;

    /**
     * Constructs a new instance of a {@link StreamingService} instance.
     * @param id The unique id to identify this streaming service among all that are enabled.
     * @param name The name of the streaming service.
     * @param dataSize The data size of this streaming service.
     * @param attributes The set of attributes that are exposed by this streaming service.
     * @param processors The set of processors that can activate this streaming service.
     */
    public StreamingService(int id, String name, SensorEnums.StreamingDataSizes dataSize,
                            Set<StreamingServiceAttribute> attributes, Set<Byte> processors) {

        _id = id;
        _name = name;
        _dataSize = dataSize;
        // The sets are kept by reference, not copied. Later changes to them show through the
        // getters but do not update _attributesByIndex.
        _attributes = attributes;
        _processors = processors;
        
        // Build a map of indices to attributes so we can easily do searches on incoming data.
        _attributesByIndex = new HashMap<Integer, StreamingServiceAttribute>();
        // A null attribute set throws NullPointerException here. Attributes sharing an index
        // collapse to one entry: the last one in the set's iteration order.
        for(StreamingServiceAttribute attr : _attributes) {
            _attributesByIndex.put(attr.getIndex(), attr);
        }
    }

    /**
     * Gets the set of attributes that can be streamed for this service for any processor.
     * @return The set of attributes that can be streamed.
     */
    public Set<StreamingServiceAttribute> getAttributes() {
        return _attributes;
    }

    /**
     * Returns the live map keyed by getIndex(). Callers that modify it change this service's
     * lookups.
     */
    public Map<Integer, StreamingServiceAttribute> getAttributesByIndex() {
        return _attributesByIndex;
    }

    /**
     * Gets the data size for this streaming service.
     * @return The data size.
     */
    public SensorEnums.StreamingDataSizes getDataSize() {
        return _dataSize;
    }

    /**
     * Gets the unique id for this service.
     * @return The unique id.
     */
    public int getId() {
        return _id;
    }

    /**
     * Gets the name of this service.
     * @return The name.
     */
    public String getName() {
        return _name;
    }

    /**
     * Gets the list of processors that this service can be enabled for.
     * @return The list of processors.
     */
    public Set<Byte> getProcessors() {
        return _processors;
    }

}
