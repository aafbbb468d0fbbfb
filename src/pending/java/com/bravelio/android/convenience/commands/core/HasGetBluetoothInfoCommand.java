package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.listeners.core.HasGetBluetoothInfoResponseListener;

/**
 * Command interface for managing
 *   Gets the Bluetooth information of the device. 
<br> 
 Returns the name and address of the device. Name should always be generic ‘BB-####’<br>The return format is 13 bytes as ASCII characters. The first 2 will be ‘00’, followed by 6 bytes of BT MAC followed by ‘0a’ and the 4 bytes of device name
 */
public interface HasGetBluetoothInfoCommand {

    
    /**
     * Initiates sending the command to the toy to get the Bluetooth Info.
     *
     */
    void getBluetoothInfo();

    /**
     * Adds a listener that will be notified when a getBluetoothInfo response is received
     *
     * @param    listener an implementation of the HasGetBluetoothInfoResponseListener interface 
     */
    void addGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener);

    /**
     * Removes a getBluetoothInfo response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    void removeGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener);
}
