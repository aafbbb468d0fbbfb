package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.listeners.core.HasGetVersionsResponseListener;

/**
 * Command interface for managing
 *   Get the protocol defined API versions including code versions.
<br> 
 Get the protocol defined API versions including code versions. These versions include, recordable, MDL, BOOT, ORBBASIC protocol, and core MCU API versions. core MCU API version changes when the API has been enhanced. The recordable, MDL, BOOT versions indications which boot loaders were used to create image. Protocol version defines the major query and return value version values and core API changes. Versions treated as strings.
 */
public interface HasGetVersionsCommand {

    
    /**
     * Initiates sending the command to the toy to get the Versions.
     *
     */
    void getVersions();

    /**
     * Adds a listener that will be notified when a getVersions response is received
     *
     * @param    listener an implementation of the HasGetVersionsResponseListener interface 
     */
    void addGetVersionsResponseListener(HasGetVersionsResponseListener listener);

    /**
     * Removes a getVersions response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    void removeGetVersionsResponseListener(HasGetVersionsResponseListener listener);
}
