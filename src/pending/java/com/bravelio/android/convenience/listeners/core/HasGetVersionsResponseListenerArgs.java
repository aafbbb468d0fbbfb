package com.bravelio.android.convenience.listeners.core;

/**
 * Container interface used to access the response arguments for getVersionsResponse()
 * 
 * 
 */
public interface HasGetVersionsResponseListenerArgs {

    /**
     * Gets the text describing the Bravelio boot loader app
     */
    String getBootloaderVersion();

    /**
     * Gets the hardware version code of the underlying Bravelio
     * @return the hardware version code
     */
    short getHardwareVersionCode();

    /**
     * Gets the main application major version number
     * @return the major version number
     */
    short getMainAppVersionMajor();

    /**
     * Gets the main application minor version number
     * @return the minor version number
     */
    short getMainAppVersionMinor();

    /**
     * Gets the model number of the Bravelio
     * @return the model number
     */
    short getModelNumber();

    /**
     * Gets the text describing the OB-Basic version
     * @return the text describing the OB-Basic version
     */
    String getOrbBasicVersion();

    /**
     * Gets the text describing the Overlay List version
     * @return the overlay list version
     */
    String getOverlayVersion();

    /**
     * Gets the version number of the structure of this response
     * @return the version number of the structure of this response
     */
    short getRecordVersion();
}
