package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetSensorStreamingMaskResponseListener;

/**
 * N200 divides the streaming rate: 1 gives 800Hz, 2 gives 400Hz, and 0 falls back to 2. M200 sets
 * how many frames go into each packet, so N200 = 2 with M200 = 10 yields about 40 packets per
 * second. mask is an unsigned 32 bit value carried in a long; the filtered gyro X, Y and Z bits 29
 * to 31 give 0xE0000000, which is past the int range. The extended mask is separate and must also
 * be set for extended fields.
 */
public interface HasSetSensorStreamingMaskCommand {
    /**
     * Set the streaming service sensor mask to the specified
     * value.  The mask is a range of bitflags that set specific sensor fields stream
     * or to not stream when the streaming service is running.
     * To receive standard and extended sensor field, both mask must be set. Note that
     * only every sensor value is only 16 bit.
     * <br>note: bit 0 is the most significant bit.
     * <br> Value, Description
     * <br>Bit 31: Gyro Z filtered
     * <br>Bit 30: Gyro Y filtered
     * <br>Bit 29: Gyro X filtered
     * <br>Bit 28: Accel Z filtered
     * <br>Bit 27: Accel Y filtered
     * <br>Bit 26: Accel X filtered
     * <br>Bit 25: IMU angles filtered
     * <br>Bit 24: Left BEMF filtered
     * <br>Bit 23: Right BEMF filtered
     * <br>Bit 22: Motor server BEMF error count
	 * <br>Bit 21: Motor server PWM
     * <br>Bit 20: NTC thermistor value
     * <br>Bit 19: Gyro Z raw
     * <br>Bit 18: Gyro Y raw
     * <br>Bit 17: Gyro X raw
     * <br>Bit 16: Accel Z raw
     * <br>Bit 15: Accel Y raw
     * <br>Bit 14: Accel X raw
     * <br>Bit 13: IMU angles 0-2 (not 3)
     * <br>Bit 12: Left BEMF raw
     * <br>Bit 11: Right BEMF raw
     * <br>Bit 10: RFU
     * <br>Bit 09: Battery voltage (0xFFFF) if powered down
     * <br>Bit 08: Reserved.
     * <br>Bit 07: Quaternion 0 - 16 Bit unsigned fixed point to 1.0 (Makes the 4th quaternion unit current).
     * <br>Bit 06: Quaternion 1 - 16 Bit unsigned fixed point to 1.0
     * <br>Bit 05: Quaternion 2 - 16 Bit unsigned fixed point to 1.0
     * <br>Bit 04: Quaternion 3 - 16 Bit unsigned fixed point to 1.0
     * <br>Bit 03: L_EMF avg Amps
     * <br>Bit 02: R EMF Avg Amps
     * <br>Bit 01: Accelerometer Total Magnitude Squared
     * <br>Bit 00: Reserved.  RFU
     * <p>
     * @param N200 int - To stream at 400Hz, enter the number 2.  To stream at 800Hz, enter the number 1.  Passing in the number 0 will cause the divisor to default to 2.
     * @param M200 short - Number of frames emitted per packet
     * @param mask long - Unsigned 32 bit mask for sensor fields
     */
    void setSensorStreamingMask(int N200, short M200, long mask);
    
    /**
     * Add a listener for SetSensorStreamingMask
     *
     * This method registers the specified listener to receive notifications
     * if a response to the SetSensorStreamingMask command has occurred.
     * 
     * @param listener The listener to add
     */
    void addSetSensorStreamingMaskResponseListener( HasSetSensorStreamingMaskResponseListener listener );
    
    /**
     * Remove a listener for SetSensorStreamingMask
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the SetSensorStreamingMask command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeSetSensorStreamingMaskResponseListener( HasSetSensorStreamingMaskResponseListener listener );
}
