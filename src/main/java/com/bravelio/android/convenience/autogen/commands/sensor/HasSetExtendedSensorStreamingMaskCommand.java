package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;

/**
 * Only bits 16 to 30 select fields; bits 0 to 15 and bit 31 are reserved. The mask is unsigned 32
 * bit, so it is carried in a long: with bit 31 set it would be 0x80000000, which an int could hold
 * only as a negative number. For example, ambient light (bit 18) plus proximity (bit 23) is (1L <<
 * 18) | (1L << 23) = 0x840000. This mask adds to the standard one, and both must be set to stream
 * both kinds of field.
 */
public interface HasSetExtendedSensorStreamingMaskCommand {
    /**
     * Set the extended sensor streaming mask to the 
     * specified value.  The extended sensor streaming mask is an additional
     * range of bitflags that sets whether or not data from various sensors should 
     * be streamed when Sensor Streaming Data Notify messages are sent.  To receive
     * both standard and extended sensor data, both masks must be set. Note that
     * very sensor value is represented in the streaming response using either 16 or 32
     * bits of storage.
     * <br>
     * Value, Description
     * <br>
     * <br>bit 31: Reserved
     * <br>bit 30: Right wheel RPM  - 16 bit
     * <br>bit 29: Left wheel RPM  - 16 bit
     * <br>bit 28: LED drive gamma current - 16 bit
     * <br>bit 27: LED drive blue current - 16 bit
     * <br>bit 26: LED drive green current - 16 bit
     * <br>bit 25: LED drive red current - 16 bit
     * <br>bit 24: LED back current - 16 bit
     * <br>bit 23: Proximity - 8 bit
     * <br>bit 22: Filler 1 - 16 bit
     * <br>bit 21: Filler 2 - 16 bit
     * <br>bit 20: Filler 3 - 16 bit
     * <br>bit 19: Filler 4 - 16 bit
     * <br>bit 18: AmbientLight - 16 bit
     * <br>bit 17: Accel moving average - 16 bit
     * <br>bit 16: Bot to RC communication quality - 8 bit
     * <br>bit 15-00: Reserved
     * <p>
     * <b>mask</b> - unsigned 32 bit mask for additional sensor fields
     * @param mask long - unsigned 32 bit mask for additional sensor fields
     */
    void setExtendedSensorStreamingMask(long mask);
    
    /**
     * Add a listener for SetExtendedSensorStreamingMask
     *
     * This method registers the specified listener to receive notifications
     * if a response to the SetExtendedSensorStreamingMask command has occurred.
     * 
     * @param listener The listener to add
     */
    void addSetExtendedSensorStreamingMaskResponseListener( HasSetExtendedSensorStreamingMaskResponseListener listener );
    
    /**
     * Remove a listener for SetExtendedSensorStreamingMask
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the SetExtendedSensorStreamingMask command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeSetExtendedSensorStreamingMaskResponseListener( HasSetExtendedSensorStreamingMaskResponseListener listener );
}
