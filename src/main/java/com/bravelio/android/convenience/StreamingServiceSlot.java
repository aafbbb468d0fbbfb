package com.bravelio.android.convenience;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An object representing a slot for activating streaming services on that can be configured for
 * processors.
 */
public class StreamingServiceSlot {
    private Map<Integer, StreamingService> _enabledStreamingServicesById;
    private byte _processor;
    private Map<String, StreamingService> _supportedStreamingServicesByName;
    private short _token;

    /**
     * Constructs a new instance of a {@link StreamingServiceSlot} instance.
     * @param token The id/token of this slot.
     * @param processor The ID of the processor that this slot's streaming services are activated on.
     */
    public StreamingServiceSlot(short token, byte processor) {
        _token = token;
        _processor = processor;
        _supportedStreamingServicesByName = new HashMap<String, StreamingService>();
        _enabledStreamingServicesById = new HashMap<Integer, StreamingService>();
    }

    /**
     * At most six services are held, because the check rejects once size exceeds five. A name
     * already present keeps its first service.
     */
    public void addStreamingService(StreamingService streamingService) {
        // Ignore duplicate names and slots that are already full.
        if(_supportedStreamingServicesByName.containsKey(streamingService.getName()) ||
                (_supportedStreamingServicesByName.size() > 5)) return;
        _supportedStreamingServicesByName.put(streamingService.getName(), streamingService);
    }

    public void disableAllStreamingServices() {
        if(_enabledStreamingServicesById.size() == 0) return;
        _enabledStreamingServicesById.clear();
    }

    public void disableStreamingService(String name) {
        StreamingService streamingService = _supportedStreamingServicesByName.get(name);
        // Unknown names and services that are not enabled are ignored, so repeated calls are
        // harmless.
        if((streamingService == null) || !_enabledStreamingServicesById.containsKey(streamingService.getId())) return;
        _enabledStreamingServicesById.remove(streamingService.getId());
    }

    public void enableStreamingService(String name) {
        StreamingService streamingService = _supportedStreamingServicesByName.get(name);
        // Only supported names can be enabled. Enabling is keyed by id, so two names sharing an id
        // stay one entry.
        if((streamingService == null) || _enabledStreamingServicesById.containsKey(streamingService.getId())) return;
        _enabledStreamingServicesById.put(streamingService.getId(), streamingService);
    }

    /**
     * Gets the map of streaming services enabled on this slot, where the key is the service ID and the value 
     * is the {@link StreamingService} instance.
     * @return The enabled streaming services.
     */
    public Map<Integer, StreamingService> getEnabledStreamingServicesById() {
        return _enabledStreamingServicesById;
    }

    /**
     * Gets the ID of the processor that the streaming services are streaming for.
     * @return The processor ID.
     */
    public byte getProcessor() {
        return _processor;
    }

    public short[] getStreamingServicesConfiguration() {
        // An empty slot yields a zero-length array, never null.
        if(_enabledStreamingServicesById.size() == 0) return new short[0];

        // For example, ids 5 and 2 enabled give six entries, with id 2's triple first after the
        // sort.
        short[] configuration = new short[_enabledStreamingServicesById.size() * 3];
        int index = 0;

        ArrayList<Integer> streamingServiceIds = new ArrayList<Integer>(_enabledStreamingServicesById.keySet());
        Collections.sort(streamingServiceIds);

        // Each enabled service takes three entries: the two id bytes and the data size index.
        for(Integer id : streamingServiceIds) {
            StreamingService streamingService = _enabledStreamingServicesById.get(id);
            byte[] idArray = PrivateUtilities.toByteArray(PrivateUtilities.convertIntToShort(streamingService.getId()));
            // Each id byte widens with sign, so a byte of 0x80 or more is stored as a negative
            // short.
            configuration[index] = idArray[0];
            configuration[index + 1] = idArray[1];
            index += 2;
            configuration[index] = (short) streamingService.getDataSize().getIndex();
            ++index;
        }

        return configuration;
    }

    /**
     * Gets a map of the supported streaming services for this slot, where the key is the streaming service
     * name and the value is the {@link StreamingService} instance.
     * @return The supported streaming services.
     */
    public Map<String, StreamingService> getSupportedStreamingServicesByName() {
        return _supportedStreamingServicesByName;
    }

    /**
     * Gets the ID/token of this slot.
     * @return The slot ID/token.
     */
    public short getToken() {
        return _token;
    }

    public boolean hasEnabledStreamingServices() {
        return _enabledStreamingServicesById.size() > 0;
    }

    /**
     * Removing a supported service does not disable it. An enabled one stays in the enabled map
     * and in the configuration.
     */
    public void removeStreamingService(StreamingService streamingService) {
        if(!_supportedStreamingServicesByName.containsKey(streamingService.getName())) return;
        _supportedStreamingServicesByName.remove(streamingService.getName());
    }

}
