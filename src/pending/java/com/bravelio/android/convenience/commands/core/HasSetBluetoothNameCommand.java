package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.listeners.core.HasSetBluetoothNameResponseListener;

/**
 * Command interface for managing
 *   Sets the Bluetooth broadcast name of the device.
<br> 
 Names must be of the form BB-#### and are case sensitive.<p>
Important: The name is a C style string, null-terminated, even if the name is a full 8 characters.  This means that there are only 7 programmer accessible characters.[B,B,-,#,#,#,#,0x0] Only ascii and UTF-8 allowable.<p>
 */
public interface HasSetBluetoothNameCommand {

    
    /**
     * Sets the Bluetooth Name
     *
     * @param    name  Bluetooth broadcast name of the device, in the form
     * BB-#### and case sensitive. The null terminator is appended when sent.
     */
    void setBluetoothName(String name);

    /**
     * Adds a listener that will be notified when a setBluetoothName response is received
     *
     * @param    listener an implementation of the HasSetBluetoothNameResponseListener
     * interface 
     */
    void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener);

    /**
     * Removes a setBluetoothName response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener);
}
