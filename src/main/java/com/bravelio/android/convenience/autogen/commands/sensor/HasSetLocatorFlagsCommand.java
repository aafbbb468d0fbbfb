package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetLocatorFlagsResponseListener;

/**
 * flags is an 8 bit field held in a short, so bit 7 (0x80, 128) stays positive. Bit 7 switches the
 * ambient light reading from the default format to the 16 bit * 8 bit LUX format. Bits 0 to 6 each
 * make the timeOut value count as a sample count: bits 0 to 3 for filler1 to filler4, bit 4 for
 * the proximity filter and meter sample value, bit 5 for the left wheel RPM filter and bit 6 for
 * the right. For example, 0x60 sets bits 5 and 6, which gives both wheel RPM filters a custom
 * sample count.
 */
public interface HasSetLocatorFlagsCommand {
    /**
     * Set the locator configuration.
     * <p>
     * <b>flags</b> - Value of the flags.
     * 
     * <br>Bit 7: LUX flag - If set, provides the ambient light sensor in 16 bit * 8 bit LUX format. This is not the default format.
     * 
     * <br>Bit 6:Right wheel RPM filter custom flag  - If set and combined with the timeOut value, then the timeOut value will be used as the RPM sample count.
     * <br>Bit 5: Left wheel RPM filter custom flag  - If set and combined with the timeOut value, then the timeOut value will be used as the RPM sample count.
     * <br>Bit 4: If set and combined with the timeOut value, then the timeOut value will be used as the Proximity filter and meter sample value.
     * <br>Bit 3: If set and combined with the timeOut value, then the timeOut value will be used as filler4 float sample count.
     * 
     * <br>Bit 2: If set and combined with the timeOut value, then the timeOut value will be used as filler3 float sample count.
     * <br>Bit 1: If set and combined with the timeOut value, then the timeOut value will be used as filler2 float sample count.
     * <br>Bit 0: If set and combined with the timeOut value, then the timeOut value will be used as filler1 float sample count.
     * <p>
     * @param flags short - Value of the flags.
     * 
     * <br>Bit 7: LUX flag - If set, provides the ambient light sensor in 16 bit * 8 bit LUX format. This is not the default format.
     * 
     * <br>Bit 6:Right wheel RPM filter custom flag  - If set and combined with the timeOut value, then the timeOut value will be used as the RPM sample count.
     * <br>Bit 5: Left wheel RPM filter custom flag  - If set and combined with the timeOut value, then the timeOut value will be used as the RPM sample count.
     * <br>Bit 4: If set and combined with the timeOut value, then the timeOut value will be used as the Proximity filter and meter sample value.
     * <br>Bit 3: If set and combined with the timeOut value, then the timeOut value will be used as filler4 float sample count.
     * 
     * <br>Bit 2: If set and combined with the timeOut value, then the timeOut value will be used as filler3 float sample count.
     * <br>Bit 1: If set and combined with the timeOut value, then the timeOut value will be used as filler2 float sample count.
     * <br>Bit 0: If set and combined with the timeOut value, then the timeOut value will be used as filler1 float sample count.
     */
    void setLocatorFlags(short flags);
    
    /**
     * Add a listener for SetLocatorFlags
     *
     * This method registers the specified listener to receive notifications
     * if a response to the SetLocatorFlags command has occurred.
     * 
     * @param listener The listener to add
     */
    void addSetLocatorFlagsResponseListener( HasSetLocatorFlagsResponseListener listener );
    
    /**
     * Remove a listener for SetLocatorFlags
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the SetLocatorFlags command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeSetLocatorFlagsResponseListener( HasSetLocatorFlagsResponseListener listener );
}
