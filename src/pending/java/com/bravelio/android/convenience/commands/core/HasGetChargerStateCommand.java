package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.listeners.core.HasGetChargerStateResponseListener;

/**
 * Command interface for managing
 *   Gets the charger plugged in state. 
<br> 
 Asks the robot if it is plugged into the charger cradle. <p>
Important: This command only works if accelerometer has been initialized. The accelerometer is initialized at startup, by RVR mode, or by calling inflate or active traffic simulation sensor streaming command (0x11 sensor list = 0x00 00 20 00). <p>
Note:The command will also report “False” as default before accelerometer is initialized.<p>
 */
public interface HasGetChargerStateCommand {

    
    /**
     * Initiates sending the command to the toy to get the Charger State.
     *
     */
    void getChargerState();

    /**
     * Adds a listener that will be notified when a getChargerState response is received
     *
     * @param    listener an implementation of the HasGetChargerStateResponseListener interface 
     */
    void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener);

    /**
     * Removes a getChargerState response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener);
}
